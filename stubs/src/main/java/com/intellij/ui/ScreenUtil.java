// Stand-in for the host IDE's screen helpers: moves and shrinks a rectangle into the screen that holds most of it.
package com.intellij.ui;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

public final class ScreenUtil {
  public static void fitToScreen(Rectangle r) {
    if (GraphicsEnvironment.isHeadless()) return;
    Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
    r.width = Math.min(r.width, screen.width);
    r.height = Math.min(r.height, screen.height);
    r.x = Math.max(screen.x, Math.min(r.x, screen.x + screen.width - r.width));
    r.y = Math.max(screen.y, Math.min(r.y, screen.y + screen.height - r.height));
  }
}
