// Stand-in for the client's Walker: walks the local player along a path.
package net.unethicalite.api.movement.pathfinder;

import java.util.List;
import java.util.Map;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;

public class Walker {

    // The stand-in world has no transports.
    public static Map<WorldPoint, List<WorldPoint>> buildTransportLinks() {
        return Map.of();
    }

    public static void walkAlong(List<WorldPoint> path, Map<WorldPoint, List<WorldPoint>> transports) {
        // Walks straight to the last tile, ignoring transports.
        Movement.walkTo(path.get(path.size() - 1));
    }
}
