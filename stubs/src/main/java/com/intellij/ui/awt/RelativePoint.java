// Stand-in for the host IDE's relative point: a point in a component's coordinates.
package com.intellij.ui.awt;

import java.awt.Component;
import java.awt.Point;

public class RelativePoint {
  private final Component component;
  private final Point point;

  public RelativePoint(Component component, Point point) {
    this.component = component;
    this.point = new Point(point);
  }

  public Component getComponent() {
    return component;
  }

  public Point getPoint() {
    return new Point(point);
  }

  public Component getOriginalComponent() {
    return component;
  }

  public Point getOriginalPoint() {
    return new Point(point);
  }

  /** The point on screen; the component's own coordinates while it is not showing. */
  public Point getScreenPoint() {
    Point result = new Point(point);
    if (component.isShowing()) {
      Point origin = component.getLocationOnScreen();
      result.translate(origin.x, origin.y);
    }
    return result;
  }
}
