// Stand-in for the client's Movement: sets where the local player walks to.
package net.unethicalite.api.movement;

import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

public class Movement {

    // True when the player has nowhere to go or stands there.
    public static boolean shouldWalk() {
        Player player = Players.getLocal();
        return player.getDestination() == null || player.getDestination().equals(player.getWorldLocation());
    }

    public static void walkTo(WorldPoint point) {
        Players.getLocal().setDestination(point);
    }
}
