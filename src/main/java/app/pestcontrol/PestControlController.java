package app.pestcontrol;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.WidgetInfo;
import net.unethicalite.api.coords.RegionPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.pathfinder.LocalCollisionMap;
import net.unethicalite.api.movement.pathfinder.Pathfinder;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;
import net.unethicalite.client.managers.RegionManager;

// Shared controller for pest control operations: boat entry and outpost management.
public class PestControlController {

    private static final Random random = new Random();

    public static Outpost destination;

    // Returns the PestControlPortal with the highest combat level the player can join.
    public PestControlPortal getPortal() {
        int combatLevel = Players.getLocal().getCombatLevel();
        return Arrays.stream(PestControlPortal.values())
                .filter(p -> p.getCombatLevel() <= combatLevel)
                .max(Comparator.comparing(PestControlPortal::getCombatLevel))
                .orElse(null);
    }

    // Returns true if the knight info container widget is visible.
    public boolean isKnightInfoVisible() {
        return Widgets.get(WidgetInfo.PEST_CONTROL_KNIGHT_INFO_CONTAINER) != null;
    }

    // Returns true if the boat info widget is visible.
    public boolean isBoatInfoVisible() {
        return Widgets.get(WidgetInfo.PEST_CONTROL_BOAT_INFO) != null;
    }

    // Returns a random Outpost.
    public Outpost randomOutpost() {
        return Outpost.values()[random.nextInt(Outpost.values().length)];
    }

    // Walks to the destination outpost.
    public void walkToOutpost() {
        if (destination == null) {
            destination = randomOutpost();
        }
        switch (destination) {
            case EAST:
                walkToRegion(46, 33, 0);
                break;
            case WEST:
                walkToRegion(12, 33, 0);
                break;
            case SOUTH:
                walkToRegion(32, 18, 0);
                break;
        }
    }

    // Walks along a computed path to a point in the pest control region.
    private void walkToRegion(int regionX, int regionY, int plane) {
        var transports = Walker.buildTransportLinks();
        var collisionMap = new LocalCollisionMap(Static.getGlobalCollisionMap(), false);
        var pathfinder = new Pathfinder(collisionMap, transports,
                List.of(Players.getLocal().getWorldLocation()),
                toWorldPoint(new RegionPoint(regionX, regionY, plane, 10536)),
                RegionManager.avoidWilderness());
        List<WorldPoint> path = pathfinder.find();
        Walker.walkAlong(path, transports);
    }

    public static WorldPoint toWorldPoint(RegionPoint point) {
        if (point == null) {
            return null;
        }
        WorldPoint wp = point.toWorld();
        var client = Static.getClient();
        return WorldPoint.toLocalInstance(client, wp).stream()
                .min(Comparator.comparingInt(p -> p.distanceTo(new WorldPoint(
                        client.getBaseX(), client.getBaseY(), client.getPlane()))))
                .orElse(wp);
    }
}
