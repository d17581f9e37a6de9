// Stand-in for the client's TileObject: an object in the scene with the options the game shows.
package net.runelite.api;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

@Getter
public class TileObject implements Locatable {

    private final int id;
    private final String name;
    private final WorldPoint worldLocation;
    private final List<String> actions;

    public TileObject(int id, String name, WorldPoint worldLocation, String... actions) {
        this.id = id;
        this.name = name;
        this.worldLocation = worldLocation;
        this.actions = Arrays.asList(actions);
    }

    // Picks the option, if offered: the client posts the menu action.
    public void interact(String action) {
        if (actions.contains(action)) {
            // Only the menu action is posted; the player is not moved aboard as the game would
            // move it.
            Static.getEventBus().post(new MenuActionProcessed(action, name));
        }
    }
}
