// Stand-in for the client's LineComponent: a text on the left and one on the right.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.util.Objects;

import lombok.Builder;

import net.runelite.client.ui.overlay.RenderableEntity;

@Builder
public class LineComponent implements RenderableEntity {

    private String left;
    private String right;

    // Draws both texts in the line it is given; a missing text is empty.
    @Override
    public Dimension render(Graphics2D graphics) {
        FontMetrics metrics = graphics.getFontMetrics();
        int width = graphics.getClipBounds().width;
        String rightText = Objects.toString(right, "");
        graphics.drawString(Objects.toString(left, ""), 0, metrics.getAscent());
        graphics.drawString(rightText, width - metrics.stringWidth(rightText), metrics.getAscent());
        return new Dimension(width, metrics.getHeight());
    }
}
