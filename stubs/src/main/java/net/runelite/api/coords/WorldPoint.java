// Stand-in for the client's WorldPoint: a tile of the world.
package net.runelite.api.coords;

import java.util.Collection;
import java.util.List;

import lombok.Value;

import net.runelite.api.Client;
import net.runelite.api.Locatable;

@Value
public class WorldPoint {

    int x;
    int y;
    int plane;

    // Tiles between the two points, the larger of the two axes; none across planes.
    public int distanceTo(WorldPoint other) {
        if (other.plane != plane) {
            return Integer.MAX_VALUE;
        }
        return Math.max(Math.abs(other.x - x), Math.abs(other.y - y));
    }

    public int distanceTo(Locatable locatable) {
        return distanceTo(locatable.getWorldLocation());
    }

    // The stand-in has no instances: the point itself.
    public static Collection<WorldPoint> toLocalInstance(Client client, WorldPoint point) {
        return List.of(point);
    }
}
