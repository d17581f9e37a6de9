// Stand-in for the client's Actor: a player or NPC in the scene.
package net.runelite.api;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.coords.WorldPoint;

@Getter
@Setter
public abstract class Actor implements Locatable {

    private String name;
    private WorldPoint worldLocation;
    private Actor interacting;
}
