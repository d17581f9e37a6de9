// Stand-in for the client's CollisionMap: the stand-in world has no walls.
package net.unethicalite.api.movement.pathfinder;

public interface CollisionMap {
}
