// Stand-in for the client's LocalCollisionMap: the stand-in world has no walls.
package net.unethicalite.api.movement.pathfinder;

public class LocalCollisionMap implements CollisionMap {

    public LocalCollisionMap(GlobalCollisionMap global, boolean blocked) {
    }
}
