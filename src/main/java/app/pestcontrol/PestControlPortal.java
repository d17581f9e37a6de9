/*
 * Pairs each boat's least combat level with its gangplank id; a level-75 player boards
 * INTERMEDIATE, the highest boat within reach.
 */
package app.pestcontrol;

import lombok.AllArgsConstructor;
import lombok.Getter;

// The pest control boats: the combat level each needs and the id of its gangplank.
@Getter
@AllArgsConstructor
public enum PestControlPortal {
    NOVICE(40, 14315),
    INTERMEDIATE(70, 25631),
    VETERAN(100, 25632);

    private final int combatLevel;
    private final int objectId;
}
