package app.graph.routing;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Checks PointInterpolator moving a node from (10, 0) towards (30, 40). prepare turns the action
 * off and interpolate places the node along the line. After that, apply leaves the node at its
 * start, and reset turns the action back on and runs the update callback.
 */
class PointInterpolatorTest {
    @Test
    void movesTheNodeAlongTheLineAndHoldsTheActionMeanwhile() {
        NodeRealizerRef node = new NodeRealizerRef();
        node.setCenter(10, 0);
        boolean[] enabled = {true};
        int[] updates = {0};
        ToggleAction action = new ToggleAction(on -> enabled[0] = on, true);
        PointInterpolator move = new PointInterpolator(new app.graph.base.GraphPoint(30, 40), node, action, 300, () -> updates[0]++);
        move.prepare();
        assertFalse(enabled[0]);
        // A quarter of the way gives 10 + 0.25 × 20 = 15 and 0 + 0.25 × 40 = 10.
        move.interpolate(0.25);
        assertEquals(new geom.Point(15, 10), node.getCenter());
        move.apply();
        // After apply the node is back at its start point (10, 0), not at the target.
        assertEquals(new geom.Point(10, 0), node.getCenter());
        move.reset();
        assertTrue(enabled[0]);
        assertEquals(1, updates[0]);
    }
}
