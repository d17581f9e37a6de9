/*
 * Chosen as the destination, EAST sends the player to one fixed tile in the test.
 */
package app.pestcontrol;

// The outposts of the pest control island.
public enum Outpost {
    EAST,
    WEST,
    SOUTH
}
