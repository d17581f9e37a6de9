// Stand-in for the client's Widget: an interface part shown with its text.
package net.runelite.api.widgets;

import lombok.Value;

@Value
public class Widget {

    String text;
}
