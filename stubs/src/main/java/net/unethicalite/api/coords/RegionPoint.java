// Stand-in for the client's RegionPoint: a tile given within its 64 by 64 region.
package net.unethicalite.api.coords;

import lombok.AllArgsConstructor;

import net.runelite.api.coords.WorldPoint;

@AllArgsConstructor
public class RegionPoint {

    private final int x;
    private final int y;
    private final int plane;
    private final int region;

    public WorldPoint toWorld() {
        return new WorldPoint((region >> 8) * 64 + x, (region & 0xFF) * 64 + y, plane);
    }
}
