/*
 * Converts each rectangle passed to addRectangle into a Rectangle2D.Double and appends it to the
 * list given at construction.
 */
package graph.anchor;

import java.awt.geom.Rectangle2D;
import java.util.List;

/**
 * Collects the reported rectangles in the given list.
 */
class RectCollector extends RectangleHandler {
  /**
   * The caller's list receives rectangles in the order they are reported and is never cleared
   * here.
   */
  private final List rectangles;
  private final RectangleProvider outer;

  RectCollector(
      RectangleProvider outer,
      List rectangles) {
    super(outer);
    this.outer = outer;
    this.rectangles = rectangles;
  }

  // Specified by RectangleHandler.
  protected void addRectangle(
      double x,
      double y,
      double width,
      double height) {
    this.rectangles.add(new Rectangle2D.Double(x, y, width, height));
  }
}
