// Stand-in for the client's Overlay: something drawn over the game each frame.
package net.runelite.client.ui.overlay;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class Overlay implements RenderableEntity {

    private OverlayPosition position;
}
