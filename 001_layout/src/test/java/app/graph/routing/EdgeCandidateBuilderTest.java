/*
 * Checks EdgeCandidateBuilder on nodes a and b. The first tryAddEdges call turns down edge a->b
 * because its straight route crosses node c: the edge goes to pending and one DirectRoute step is
 * recorded. The next call succeeds and gives the edge a single bend.
 */
package app.graph.routing;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EdgeCandidateBuilderTest {
    @Test
    void stopsAtABlockedRouteAndResumesWithTheNextNode() {
        o.t.DefaultLayoutGraph g = new o.t.DefaultLayoutGraph();
        o.y.GraphNode a = g.createNode(10, 10), b = g.createNode(10, 10), c = g.createNode(10, 10);
        g.setCenter(b, 100, 100);
        // c at (50, 50) lies on the diagonal from a at the origin to b at (100, 100), so the
        // straight route runs through it.
        g.setCenter(c, 50, 50);
        o.y.GraphEdge e = g.createEdge(a, b);
        RoutingContext context = new RoutingContext(g);
        EdgeCandidateBuilder builder = new EdgeCandidateBuilder(context, new ArrayList(List.of(a, b)));
        // the straight edge a->b runs through c
        assertFalse(builder.tryAddEdges());
        assertEquals(List.of(e), context.pending);
        assertEquals(1, context.steps.size());
        assertTrue(context.steps.get(0) instanceof DirectRoute);
        // Pending is emptied before the second call, so the later checks only see what that call
        // does; steps still holds one entry once it has run.
        context.pending.clear();
        // b's in-edge is rerouted round c with a bend at (0, 100)
        assertTrue(builder.tryAddEdges());
        assertEquals(List.of(new o.C.LayoutPoint(0, 100)), g.getBends(e));
        assertEquals(1, context.steps.size());
    }
}
