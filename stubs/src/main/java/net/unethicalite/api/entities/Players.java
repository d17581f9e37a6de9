// Stand-in for the client's Players: the local player of the scene.
package net.unethicalite.api.entities;

import net.runelite.api.Player;
import net.unethicalite.client.Static;

public class Players {

    public static Player getLocal() {
        return Static.getClient().getLocalPlayer();
    }
}
