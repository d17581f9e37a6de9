// Stand-in for the client's TitleComponent: a coloured text in the middle of its line.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.util.Objects;

import lombok.Builder;

import net.runelite.client.ui.overlay.RenderableEntity;

@Builder
public class TitleComponent implements RenderableEntity {

    private String text;
    private Color color;

    // Draws the text centred in the line it is given; a missing text is empty.
    @Override
    public Dimension render(Graphics2D graphics) {
        FontMetrics metrics = graphics.getFontMetrics();
        int width = graphics.getClipBounds().width;
        String shown = Objects.toString(text, "");
        graphics.setColor(color);
        graphics.drawString(shown, (width - metrics.stringWidth(shown)) / 2, metrics.getAscent());
        return new Dimension(width, metrics.getHeight());
    }
}
