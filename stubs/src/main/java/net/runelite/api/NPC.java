// Stand-in for the client's NPC: a creature with the options the game shows on it.
package net.runelite.api;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

@Getter
@Setter
public class NPC extends Actor {

    private final List<String> actions;
    private boolean dead;

    public NPC(String name, WorldPoint location, String... actions) {
        setName(name);
        setWorldLocation(location);
        this.actions = Arrays.asList(actions);
    }

    public boolean hasAction(String action) {
        return actions.contains(action);
    }

    // Picks the option: the local player turns to this NPC, and the client posts the menu action.
    public void interact(String action) {
        if (hasAction(action)) {
            // The target is set at once, while the game sets it only after the server handles the
            // click.
            Players.getLocal().setInteracting(this);
            Static.getEventBus().post(new MenuActionProcessed(action, getName()));
        }
    }
}
