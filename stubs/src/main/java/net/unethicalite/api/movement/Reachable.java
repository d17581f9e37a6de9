// Stand-in for the client's Reachable: the stand-in world has no walls.
package net.unethicalite.api.movement;

import net.runelite.api.Locatable;
import net.unethicalite.api.entities.Players;

public class Reachable {

    // True within one tile of the local player, on its plane.
    public static boolean isInteractable(Locatable target) {
        return target.getWorldLocation().distanceTo(Players.getLocal()) <= 1;
    }
}
