package layout.force;

import static org.junit.jupiter.api.Assertions.assertTrue;

import layout.grouping.GroupingKeys;
import o.t.W;
import o.y.L;
import o.y.N;
import org.junit.jupiter.api.Test;

class OrganicLayouterTest {
    private static double dist(W g, N a, N b) {
        return Math.hypot(g.t_3(a) - g.t_3(b), g.C(a) - g.C(b));
    }

    @Test
    void linkedNodesEndCloserAndGroupsEncloseTheirMembers() {
        W g = new W();
        N a = g.createNode(20, 20), b = g.createNode(20, 20), c = g.createNode(20, 20), d = g.createNode(20, 20);
        N group = g.createNode(10, 10);
        g.d(a, 0, 0);
        g.d(b, 400, 0);
        g.d(c, 30, 10);
        g.d(d, 420, 30);
        g.d(group, 200, 200);
        g.createEdge(a, b);
        g.createEdge(c, d);
        L parents = new L();
        parents.d(a, group);
        parents.d(b, group);
        g.addDataProvider(GroupingKeys.PARENT_KEY, parents);

        ForceLayouter engine = new ForceLayouter();
        new OrganicLayouter().install(engine);
        new CoolDownCalculator(0.001).install(engine);
        engine.doLayout(g);

        assertTrue(dist(g, a, b) < dist(g, a, c) && dist(g, a, b) < dist(g, b, d), "a-b closer than to unlinked nodes");
        assertTrue(dist(g, c, d) < dist(g, c, a) && dist(g, c, d) < dist(g, d, b), "c-d closer than to unlinked nodes");
        assertTrue(dist(g, a, b) < 300, "linked nodes pulled together from 400 apart");
        for (N m : new N[] {a, b}) {
            assertTrue(g.getBounds(group).x <= g.getBounds(m).x
                    && g.getBounds(m).x + 20 <= g.getBounds(group).x + g.getBounds(group).width
                    && g.getBounds(group).y <= g.getBounds(m).y
                    && g.getBounds(m).y + 20 <= g.getBounds(group).y + g.getBounds(group).height, "group encloses member");
        }
    }
}
