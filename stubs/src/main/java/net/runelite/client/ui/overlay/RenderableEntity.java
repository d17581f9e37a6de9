// Stand-in for the client's RenderableEntity: anything drawn on the game's screen.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

public interface RenderableEntity {

    Dimension render(Graphics2D graphics);
}
