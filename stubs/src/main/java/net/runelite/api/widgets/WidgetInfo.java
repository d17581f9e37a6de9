// Stand-in for the client's WidgetInfo: where the pest control interfaces lie.
package net.runelite.api.widgets;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum WidgetInfo {
    PEST_CONTROL_BOAT_INFO(407, 0),
    PEST_CONTROL_KNIGHT_INFO_CONTAINER(408, 0);

    private final int groupId;
    private final int childId;
}
