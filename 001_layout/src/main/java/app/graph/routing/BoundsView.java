/*
 * Presents a LayoutGraph's position and size as a Rectangle2D without copying them: getX, getY,
 * getWidth and getHeight read the graph on each call, so the view follows the graph as it moves or
 * resizes.
 */
package app.graph.routing;

import java.awt.geom.Rectangle2D;

final class BoundsView extends Rectangle2D {
  private final LayoutGraph graph;

  protected BoundsView(LayoutGraph graph) {
    this.graph = graph;
  }

  public Rectangle2D createIntersection(Rectangle2D rectangle2D) {
    return null;
  }

  public Rectangle2D createUnion(Rectangle2D rectangle2D) {
    return null;
  }

  public int outcode(double x, double y) {
    return 0;
  }

  public void setRect(double x, double y, double w, double h) {
  }

  public double getHeight() {
    return this.graph.height();
  }

  public double getWidth() {
    return this.graph.width();
  }

  public double getX() {
    return this.graph.x();
  }

  public double getY() {
    return this.graph.y();
  }

  public boolean isEmpty() {
    return false;
  }
}
