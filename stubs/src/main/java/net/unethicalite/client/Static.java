// Stand-in for the client's Static: where the plugin reaches the client and its services.
package net.unethicalite.client;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.Client;
import net.runelite.client.eventbus.EventBus;
import net.unethicalite.api.movement.pathfinder.GlobalCollisionMap;

public class Static {

    @Getter
    @Setter
    private static Client client;
    @Getter
    @Setter
    private static EventBus eventBus;
    @Getter
    @Setter
    private static GlobalCollisionMap globalCollisionMap;
}
