// Stand-in for the client's TileObjects: the objects of the scene.
package net.unethicalite.api.entities;

import java.util.Comparator;

import net.runelite.api.TileObject;
import net.unethicalite.client.Static;

public class TileObjects {

    // The object with this id nearest to the local player, or null.
    public static TileObject getNearest(int id) {
        return Static.getClient().getObjects().stream()
                .filter(o -> o.getId() == id)
                .min(Comparator.comparingInt(o -> o.getWorldLocation().distanceTo(Players.getLocal())))
                .orElse(null);
    }
}
