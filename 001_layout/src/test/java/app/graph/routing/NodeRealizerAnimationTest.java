package app.graph.routing;

import static org.junit.jupiter.api.Assertions.*;

import app.graph.base.GraphPoint;
import app.graph.base.GraphSize;
import app.graph.base.Region;
import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

/**
 * Checks the two node realizers over one animation frame. ColorNodeRealizer adds one item to the
 * view on prepare, moves and resizes the node by the fraction, and takes the item away on reset.
 * ImageNodeRealizer draws the node's region with an alpha that rises with the fraction, or falls
 * when reversed.
 */
class NodeRealizerAnimationTest {
    @Test
    void colorRealizerMovesAndResizesTheNodeThroughTheTransition() {
        LayerBase view = new LayerBase();
        NodeRealizerRef ref = view.getNodeData(view.graph.createNode(10, 10));
        int[] updates = new int[1];
        RegionTransition t = new RegionTransition(new Rectangle(0, 0, 100, 10), new GraphSize(10, 10),
                new GraphSize(20, 30), new GraphPoint(0, 0), new GraphPoint(100, 0));
        ColorNodeRealizer r = new ColorNodeRealizer(ref, view, t, null, 100, () -> updates[0]++, ref);
        r.prepare();
        assertEquals(1, view.items.size());
        // At 0.5 the centre is halfway from (0, 0) to (100, 0), the width halfway from 10 to 20
        // and the height halfway from 10 to 30, giving (50, 0), 15 and 20.
        r.interpolate(0.5);
        assertEquals(new GraphPoint(50, 0), ref.getCenter());
        assertEquals(15, ref.width);
        assertEquals(20, ref.height);
        // The single interpolate call ran the update callback once.
        assertEquals(1, updates[0]);
        r.reset();
        assertTrue(view.items.isEmpty());
    }

    @Test
    void imageRealizerFadesTheShapeInOrOut() {
        LayerBase view = new LayerBase();
        NodeRealizerRef ref = view.getNodeData(view.graph.createNode(10, 10));
        Region region = new Region(new Rectangle(0, 0, 10, 10));
        for (boolean reversed : new boolean[] {false, true}) {
            ImageNodeRealizer r = new ImageNodeRealizer(ref, view, new GraphSize(10, 10), region, reversed, null, 100, null, ref);
            r.prepare();
            ImageCanvas canvas = (ImageCanvas) DrawItem.contentOf(r.drawItem);
            // the canvas has a 20 pixel margin, so the shape's corner (0, 0) is at (20, 20)
            r.interpolate(0.3);
            // At 0.3 the alpha is about 0.3 × 255 = 76 when fading in and 0.7 × 255 = 178 when
            // reversed, checked to within 1.
            assertEquals(reversed ? 178 : 76, canvas.image.getRGB(25, 25) >>> 24, 1);
            // (5, 5) is inside the 20 pixel margin, outside the shape, so it stays fully
            // transparent.
            assertEquals(0, canvas.image.getRGB(5, 5) >>> 24);
            r.reset();
            // Calling interpolate after reset throws NullPointerException, so reset has to be the
            // last call on a realizer.
            assertThrows(NullPointerException.class, () -> r.interpolate(0.3));
        }
    }
}
