// Stand-in for the client's Pathfinder: with no walls, a straight walk to the target.
package net.unethicalite.api.movement.pathfinder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;

import net.runelite.api.coords.WorldPoint;

@AllArgsConstructor
public class Pathfinder {

    private final CollisionMap map;
    private final Map<WorldPoint, List<WorldPoint>> transports;
    private final List<WorldPoint> starts;
    private final WorldPoint target;
    private final boolean avoidWilderness;

    // The tiles from the start nearest the target to the target, one step at a time.
    public List<WorldPoint> find() {
        WorldPoint step = starts.stream().min(Comparator.comparingInt(p -> p.distanceTo(target))).orElseThrow();
        List<WorldPoint> path = new ArrayList<>(List.of(step));
        // Each step moves at most one tile on each axis toward the target, so the map, transports
        // and avoidWilderness fields go unused here.
        while (step.getX() != target.getX() || step.getY() != target.getY()) {
            step = new WorldPoint(step.getX() + Integer.signum(target.getX() - step.getX()),
                    step.getY() + Integer.signum(target.getY() - step.getY()), step.getPlane());
            path.add(step);
        }
        return path;
    }
}
