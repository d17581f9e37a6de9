// Stand-in for the client's OverlayPanel: an overlay that fills its panel again each frame.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

import net.runelite.client.ui.overlay.components.PanelComponent;

public class OverlayPanel extends Overlay {

    protected final PanelComponent panelComponent = new PanelComponent();

    // Draws the panel, then empties it for the next frame.
    @Override
    public Dimension render(Graphics2D graphics) {
        Dimension dimension = panelComponent.render(graphics);
        panelComponent.getChildren().clear();
        return dimension;
    }
}
