// Stand-in for the client's RegionManager: the stand-in world has no wilderness.
package net.unethicalite.client.managers;

public class RegionManager {

    public static boolean avoidWilderness() {
        return false;
    }
}
