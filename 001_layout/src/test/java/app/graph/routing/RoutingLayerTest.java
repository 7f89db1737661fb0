package app.graph.routing;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * Checks RoutingLayer's painting, hit testing and bounds for two 10 by 10 nodes centred at (10,
 * 10) and (40, 10).
 */
class RoutingLayerTest {
    @Test
    void paintsEachNodeAndFindsTheNodeAtAPoint() {
        RoutingLayer layer = new RoutingLayer();
        o.y.GraphNode a = layer.graph.createNode(10, 10), b = layer.graph.createNode(10, 10);
        layer.graph.setCenter(a, 10, 10);
        layer.graph.setCenter(b, 40, 10);
        BufferedImage image = new BufferedImage(60, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        layer.paint(g);
        layer.paintSloppy(g);
        // (40, 10) is b's centre, so it is painted. (25, 10) lies in the gap between the boxes and
        // keeps the image's opaque black.
        assertNotEquals(0xFF000000, image.getRGB(40, 10));
        assertEquals(0xFF000000, image.getRGB(25, 10));
        // (42, 12) falls inside b's box, which runs from (35, 5) to (45, 15). (25, 10) is in no
        // box.
        assertSame(b, layer.findNodeAt(new Point2D.Double(42, 12)));
        assertNull(layer.findNodeAt(new Point2D.Double(25, 10)));
        // The bounds join both boxes: x from 5 to 45 and y from 5 to 15, which gives width 40 and
        // height 10.
        assertEquals(new java.awt.Rectangle(5, 5, 40, 10), layer.getBounds());
        assertEquals(2, layer.layers.size());
    }
}
