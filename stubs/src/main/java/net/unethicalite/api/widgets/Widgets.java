// Stand-in for the client's Widgets: the widgets shown in the scene.
package net.unethicalite.api.widgets;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.unethicalite.client.Static;

public class Widgets {

    public static Widget get(WidgetInfo info) {
        return get(info.getGroupId(), info.getChildId());
    }

    // The widget shown at (group, child), or null.
    public static Widget get(int group, int child) {
        return Static.getClient().getWidgets().get(group << 16 | child);
    }
}
