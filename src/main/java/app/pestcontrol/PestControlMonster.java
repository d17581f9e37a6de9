/*
 * Each constant pairs the monster's displayed name with its priority; the test expects a Spinner
 * (1) to be attacked before an equally near Brawler (6).
 */
package app.pestcontrol;

import lombok.AllArgsConstructor;
import lombok.Getter;

// The pest control monsters by their in-game names; a lower priority is attacked first.
@Getter
@AllArgsConstructor
public enum PestControlMonster {
    SPINNER("Spinner", 1),
    SHIFTER("Shifter", 2),
    DEFILER("Defiler", 3),
    TORCHER("Torcher", 4),
    RAVAGER("Ravager", 5),
    BRAWLER("Brawler", 6),
    SPLATTER("Splatter", 7);

    private final String name;
    private final int priority;
}
