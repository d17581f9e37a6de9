// Stand-in for the client's PanelComponent: draws its children top to bottom.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import net.runelite.client.ui.overlay.RenderableEntity;

public class PanelComponent implements RenderableEntity {

    @Getter
    private final List<RenderableEntity> children = new ArrayList<>();
    @Setter
    private Dimension preferredSize;

    // Gives each child one line of the preferred width, below the one before.
    @Override
    public Dimension render(Graphics2D graphics) {
        int lineHeight = graphics.getFontMetrics().getHeight();
        int height = 0;
        for (RenderableEntity child : children) {
            // Unlike the client's panel, no border, gap or background is added, so the height is
            // lines times font height.
            height += child.render((Graphics2D) graphics.create(0, height, preferredSize.width, lineHeight)).height;
        }
        return new Dimension(preferredSize.width, height);
    }
}
