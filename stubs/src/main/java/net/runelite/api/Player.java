// Stand-in for the client's Player: the local player, with where it walks to.
package net.runelite.api;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.coords.WorldPoint;

@Getter
@Setter
public class Player extends Actor {

    private int combatLevel;
    private WorldPoint destination;

    public Player(String name, int combatLevel, WorldPoint location) {
        setName(name);
        setWorldLocation(location);
        this.combatLevel = combatLevel;
    }
}
