// Stand-in for the game client: the scene that the start and the tests set between ticks.
package net.runelite.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.widgets.Widget;

@Getter
@Setter
public class Client {

    private Player localPlayer;
    private final List<NPC> npcs = new ArrayList<>();
    private final List<TileObject> objects = new ArrayList<>();
    // The widgets shown, by group << 16 | child
    private final Map<Integer, Widget> widgets = new HashMap<>();
    private int baseX;
    private int baseY;
    private int plane;

    // Shows a widget with this text at (group, child).
    public void showWidget(int group, int child, String text) {
        widgets.put(group << 16 | child, new Widget(text));
    }
}
