// Stand-in for the client's OverlayPosition: where an overlay is drawn.
package net.runelite.client.ui.overlay;

public enum OverlayPosition {
    TOP_LEFT
}
