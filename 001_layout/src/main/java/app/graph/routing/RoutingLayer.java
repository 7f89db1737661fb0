/*
 * A layer that registers a BaseLayer and an OverlayLayer when built and draws its nodes by handing
 * each one, in cursor order, to the painter that painterFor returns. paint and paintSloppy differ
 * only in which painter method they call. getBounds reuses the bounding box, and findNodeAt
 * unpacks a point into nodeAt coordinates.
 */
package app.graph.routing;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import o.graph.NodeCursor;

final class RoutingLayer extends LayerBase implements Paintable {
  RoutingLayer() {
    super();
    register(new BaseLayer());
    register(new OverlayLayer());
  }

  public void paint(Graphics2D graphics2D) {
    boolean flowFlag = LayoutGraph.flowFlag;
    for (NodeCursor cursor = this.nodes(); cursor.isValid(); cursor.advance()) {
      o.graph.Node node = cursor.current();
      this.painterFor(node).paint(graphics2D);
      if (flowFlag) break;
    }
  }

  public void paintSloppy(Graphics2D graphics2D) {
    o.graph.Node node;
    boolean flowFlag = LayoutGraph.flowFlag;
    for (NodeCursor cursor = this.nodes(); cursor.isValid(); cursor.advance()) {
      node = cursor.current();
      this.painterFor(node).paintSloppy(graphics2D);
      if (flowFlag) break;
    }
  }

  public Rectangle getBounds() {
    return this.getBoundingBox();
  }

  o.graph.Node findNodeAt(Point2D point2D) {
    return this.nodeAt(point2D.getX(), point2D.getY());
  }
}
