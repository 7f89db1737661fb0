package layout.force;

import static org.junit.jupiter.api.Assertions.assertTrue;

import layout.grouping.GroupingKeys;
import o.t.DefaultLayoutGraph;
import o.y.GraphNodeMap;
import o.y.GraphNode;
import org.junit.jupiter.api.Test;

/**
 * Tests the force-directed layout both as a whole and in its parts. In the end-to-end tests,
 * stages are installed on one ForceLayouter, doLayout lays out a DefaultLayoutGraph, and the node
 * centres are written back. Steps added with addStep run while the layout is under way, which lets
 * the tests look at the graph mid-run. Other tests drive LayoutModel, NodeState, movers, springs
 * and value sources directly, without the engine.
 */
class OrganicLayouterTest {
    /**
     * Euclidean distance between the centres of two nodes.
     */
    private static double dist(DefaultLayoutGraph g, GraphNode a, GraphNode b) {
        return Math.hypot(g.getCenterX(a) - g.getCenterX(b), g.getCenterY(a) - g.getCenterY(b));
    }

    @Test
    void linkedNodesEndCloserAndGroupsEncloseTheirMembers() {
        DefaultLayoutGraph g = new DefaultLayoutGraph();
        GraphNode a = g.createNode(20, 20), b = g.createNode(20, 20), c = g.createNode(20, 20), d = g.createNode(20, 20);
        GraphNode group = g.createNode(10, 10);
        // a-b and c-d are linked pairs that start 400 or more apart, with c placed near a and d
        // near b. Only the link forces can make linked nodes end closer than the unlinked
        // neighbours they start next to.
        g.setCenter(a, 0, 0);
        g.setCenter(b, 400, 0);
        g.setCenter(c, 30, 10);
        g.setCenter(d, 420, 30);
        g.setCenter(group, 200, 200);
        g.createEdge(a, b);
        g.createEdge(c, d);
        // a and b get group as their parent through the PARENT_KEY provider; c and d stay
        // ungrouped.
        GraphNodeMap parents = new GraphNodeMap();
        parents.set(a, group);
        parents.set(b, group);
        g.addDataProvider(GroupingKeys.PARENT_KEY, parents);

        ForceLayouter engine = new ForceLayouter();
        new OrganicLayouter().install(engine);
        new CoolDownCalculator(0.001).install(engine);
        engine.doLayout(g);

        assertTrue(dist(g, a, b) < dist(g, a, c) && dist(g, a, b) < dist(g, b, d), "a-b closer than to unlinked nodes");
        assertTrue(dist(g, c, d) < dist(g, c, a) && dist(g, c, d) < dist(g, d, b), "c-d closer than to unlinked nodes");
        assertTrue(dist(g, a, b) < 300, "linked nodes pulled together from 400 apart");
        // Each 20 by 20 member must lie fully inside the group's bounds: its left and top no less
        // than the group's, and x + 20 and y + 20 no more than the group's far edges.
        for (GraphNode m : new GraphNode[] {a, b}) {
            assertTrue(g.getBounds(group).x <= g.getBounds(m).x
                    && g.getBounds(m).x + 20 <= g.getBounds(group).x + g.getBounds(group).width
                    && g.getBounds(group).y <= g.getBounds(m).y
                    && g.getBounds(m).y + 20 <= g.getBounds(group).y + g.getBounds(group).height, "group encloses member");
        }
    }

    @Test
    void batchedMoverPullsLinkedNodesAndLeavesFixedOnes() {
        DefaultLayoutGraph g = new DefaultLayoutGraph();
        GraphNode a = g.createNode(10, 10), b = g.createNode(10, 10), c = g.createNode(10, 10);
        LayoutModel model = new LayoutModel(g);
        // b starts 300 to the right of a and c 300 below it. c is fixed, so its link to a may pull
        // a but must not move c.
        NodeState sa = new NodeState(a, 0, 0, 10, 10), sb = new NodeState(b, 300, 0, 10, 10), sc = new NodeState(c, 0, 300, 10, 10);
        sc.setFixed(true);
        model.add(sa);
        model.add(sb);
        model.add(sc);
        model.link(a, b);
        model.link(a, c);
        BatchedNodeMover mover = new BatchedNodeMover();
        mover.setItems(java.util.List.of(new EdgeForceModel()));
        mover.setContext(new SpeedLimitedMover(1));
        mover.setMapper(new AdaptiveCooling());
        LayoutContext context = new LayoutContext(model, new ForceSettings());
        // Twenty apply rounds, each moving the states by the edge forces at a speed of at most 1
        // per step.
        for (int i = 0; i < 20; i++) mover.apply(context);
        assertTrue(sb.getX() - sa.getX() < 300, "a and b pulled together");
        // The fixed node keeps its exact start (0, 300).
        assertTrue(sc.getX() == 0 && sc.getY() == 300, "fixed node stays");
    }

    @Test
    void aStepFollowsTheForceUpToTheMaximumSpeed() {
        DefaultLayoutGraph g = new DefaultLayoutGraph();
        NodeState state = new NodeState(g.createNode(10, 10), 0, 0, 10, 10);
        // A force of length 2 is below the default maximum speed, so the first move takes x from 0
        // to 2.
        state.addForce(new MutableVector3D(2, 0, 0));
        new SpeedLimitedMover().move(state, null, new MutableVector3D());
        assertTrue(state.getX() == 2, "a force under the default maximum speed moves the node by its length");
        // With a maximum speed of 1, the next move is cut to one unit, which takes x from 2 to 3.
        new SpeedLimitedMover(1).move(state, null, new MutableVector3D());
        assertTrue(state.getX() == 3, "a larger force moves it by the maximum speed");
    }

    @Test
    void aSpringToleratesALinkedGroupOfSizeZero() {
        DefaultLayoutGraph g = new DefaultLayoutGraph();
        NodeState node = new NodeState(g.createNode(10, 10), 0, 0, 10, 10);
        // The group node has width and height 0 but a cluster radius of 50, and sits 100 to the
        // right of the node. The spring's force must stay finite and point towards positive x.
        NodeState group = new NodeState(g.createNode(0, 0), 100, 0, 0, 0);
        group.setGroup(true);
        group.setClusterRadius(50);
        node.setParent(group);
        Vector3D force = new LinkSpring().computeForce(node, null, new MutableVector3D());
        assertTrue(Double.isFinite(force.getX()) && force.getX() > 0, "pulled towards the group by a finite force");
    }

    @Test
    void animationRunsOneIterationPerFrameAndStopsWhenPaused() {
        DefaultLayoutGraph g = new DefaultLayoutGraph();
        GraphNode a = g.createNode(10, 10), b = g.createNode(10, 10);
        g.setCenter(b, 500, 0);
        g.createEdge(a, b);
        ForceLayouter engine = new ForceLayouter();
        new OrganicLayouter().install(engine);
        LayoutRunner runner = new LayoutRunner(engine);
        AnimationTask animation = new AnimationTask(runner, g);
        animation.begin();
        // Thirty frames 40 ms apart, at times 0 to 1160, before the pause. The paused frame comes
        // at 1240.
        for (int frame = 0; frame < 30; frame++) animation.update(frame * 40L);
        runner.setPaused(true);
        animation.update(1240L);
        animation.end();
        // After the paused frame and end, getIterationCount is zero, yet the earlier frames have
        // moved b closer than its start 500 away.
        assertTrue(runner.getIterationCount() == 0, "a paused frame runs no iteration");
        assertTrue(dist(g, a, b) < 500, "nodes written back after the frames");
    }

    @Test
    void nodeEdgeHelperFindsStatesOfTheLaidOutGraphOnly() {
        DefaultLayoutGraph g = new DefaultLayoutGraph(), other = new DefaultLayoutGraph();
        GraphNode a = g.createNode(10, 10), b = g.createNode(10, 10), stranger = other.createNode(10, 10);
        o.y.GraphEdge e = g.createEdge(a, b);
        ForceLayouter engine = new ForceLayouter();
        NodeEdgeHelper helper = new NodeEdgeHelper(engine);
        // getNodeLayout gives null before any layout has run on the engine.
        assertTrue(helper.getNodeLayout(a) == null, "no state before a layout");
        new OrganicLayouter().install(engine);
        engine.doLayout(g);
        assertTrue(helper.getNodeLayout(a).getNode() == a, "state of a laid-out node");
        // A node from another graph has no state, even after the layout.
        assertTrue(helper.getNodeLayout(stranger) == null, "node of another graph");
        assertTrue(helper.getEdgeLayout(e).getTargetLayout().getNode() == b, "edge layout ends");
        // findNode throws NullPointerException on a null argument.
        org.junit.jupiter.api.Assertions.assertThrows(NullPointerException.class, () -> helper.findNode(null));
    }

    @Test
    void groupedStageHoldsTheGroupingOnlyDuringTheRun() {
        DefaultLayoutGraph g = new DefaultLayoutGraph();
        GraphNode a = g.createNode(10, 10), group = g.createNode(10, 10);
        GraphNodeMap parents = new GraphNodeMap();
        parents.set(a, group);
        g.addDataProvider(GroupingKeys.PARENT_KEY, parents);
        ForceLayouter engine = new ForceLayouter();
        GroupedLayoutStage stage = new GroupedLayoutStage();
        stage.install(engine);
        boolean[] seen = new boolean[1];
        // The added step runs during the layout, where the stage's grouping reports group as a
        // group node. After doLayout, getGrouping returns null.
        engine.addStep((context, model) -> seen[0] = stage.getGrouping().isGroupNode(group));
        engine.doLayout(g);
        assertTrue(seen[0], "grouping read at the start");
        assertTrue(stage.getGrouping() == null, "released at the end");
    }

    @Test
    void valueSourceGivesTheNodesListOrAnEmptyOne() {
        DefaultLayoutGraph g = new DefaultLayoutGraph();
        GraphNode a = g.createNode(10, 10), b = g.createNode(10, 10);
        LayoutModel model = new LayoutModel(g);
        NodeState sa = new NodeState(a, 0, 0, 10, 10), sb = new NodeState(b, 0, 0, 10, 10);
        LayoutContext context = new LayoutContext(model, new ForceSettings());
        GraphNodeMap lists = new GraphNodeMap();
        // Only a has a list. b gets an empty list, and so does any node when the source is made
        // with null.
        lists.set(a, java.util.List.of("area"));
        assertTrue(new EdgeValueSource(lists).getList(sa, context).equals(java.util.List.of("area")), "listed node");
        assertTrue(new EdgeValueSource(lists).getList(sb, context).isEmpty(), "unlisted node");
        assertTrue(new EdgeValueSource(null).getList(sa, context).isEmpty(), "no values");
    }

    @Test
    void lockedNodesStayWhereTheyAre() {
        DefaultLayoutGraph g = new DefaultLayoutGraph();
        GraphNode a = g.createNode(10, 10), b = g.createNode(10, 10);
        g.setCenter(b, 400, 0);
        g.createEdge(a, b);
        GraphNodeMap data = new GraphNodeMap();
        // a gets NetworkNodeData(true) and must keep its exact centre (0, 0). b gets false and is
        // pulled in from x = 400.
        data.set(a, new NetworkNodeData(true));
        data.set(b, new NetworkNodeData(false));
        g.addDataProvider(NodeLockStage.NETWORK_NODE_DATA_KEY, data);
        ForceLayouter engine = new ForceLayouter();
        new NodeLockStage().install(engine);
        new OrganicLayouter().install(engine);
        engine.doLayout(g);
        assertTrue(g.getCenterX(a) == 0 && g.getCenterY(a) == 0, "locked node kept");
        assertTrue(g.getCenterX(b) < 400, "unlocked node pulled in");
    }

    @Test
    void gridRepulsionPushesCloseNodesApart() {
        DefaultLayoutGraph g = new DefaultLayoutGraph();
        GraphNode a = g.createNode(10, 10), b = g.createNode(10, 10), c = g.createNode(10, 10);
        // The three 10 by 10 nodes start 5 apart and overlap. 100 iterations of ForceLayout alone,
        // with no edges, must push every pair more than 20 apart.
        g.setCenter(b, 5, 0);
        g.setCenter(c, 0, 5);
        ForceLayouter engine = new ForceLayouter();
        engine.addStep(new ForceLayout());
        engine.setMaxIterations(100);
        engine.doLayout(g);
        assertTrue(dist(g, a, b) > 20 && dist(g, a, c) > 20 && dist(g, b, c) > 20, "pushed apart");
    }

    @Test
    void selfLoopsAreHiddenDuringTheRunAndRestoredAfter() {
        DefaultLayoutGraph g = new DefaultLayoutGraph();
        GraphNode a = g.createNode(10, 10), b = g.createNode(10, 10);
        g.createEdge(a, a);
        g.createEdge(a, b);
        ForceLayouter engine = new ForceLayouter();
        new EdgeStage().install(engine);
        int[] during = new int[1];
        // Records the edge count while the layout runs: 1, with the self-loop hidden. After
        // doLayout both edges are back, and a again has out-degree 2.
        engine.addStep((context, model) -> during[0] = g.edges.size());
        engine.doLayout(g);
        assertTrue(during[0] == 1 && g.edges.size() == 2 && a.outDegree() == 2, "loop hidden, then back");
    }

    @Test
    void edgesAreStraightenedAfterTheNodesMoved() {
        DefaultLayoutGraph g = new DefaultLayoutGraph();
        GraphNode a = g.createNode(10, 10), b = g.createNode(10, 10);
        o.y.GraphEdge e = g.createEdge(a, b);
        o.y.ItemDeque bends = new o.y.ItemDeque();
        // The edge gets one bend at (50, 50); after the run with EdgeUpdater its bend list must be
        // empty.
        bends.add(new o.C.LayoutPoint(50, 50));
        g.setBends(e, bends);
        ForceLayouter engine = new ForceLayouter();
        new EdgeUpdater().install(engine);
        engine.doLayout(g);
        assertTrue(g.getBends(e).isEmpty(), "bends cleared");
    }

    @Test
    void fixedLabelledGroupKeepsItsBoxAndItsMembers() {
        DefaultLayoutGraph g = new DefaultLayoutGraph();
        // group is 200 by 200 at the origin and spans -100 to 100 in both directions. a and b are
        // members. c is linked to b but is not a member, and starts inside the box at (20, 20).
        GraphNode group = g.createNode(200, 200), a = g.createNode(20, 20), b = g.createNode(20, 20), c = g.createNode(20, 20);
        g.setCenter(group, 0, 0);
        g.setCenter(a, -30, 0);
        g.setCenter(b, 30, 0);
        g.setCenter(c, 20, 20);
        g.createEdge(a, b);
        g.createEdge(b, c);
        GraphNodeMap parents = new GraphNodeMap();
        parents.set(a, group);
        parents.set(b, group);
        g.addDataProvider(GroupingKeys.PARENT_KEY, parents);
        ForceLayouter engine = new ForceLayouter();
        new OrganicLayouter().install(engine);
        new FixedGroupingStage().install(engine);
        engine.doLayout(g);
        // FixedGroupingStage keeps the group's centre at (0, 0) and its width of 200.
        assertTrue(g.getCenterX(group) == 0 && g.getCenterY(group) == 0 && g.getWidth(group) == 200, "fixed group kept");
        for (GraphNode m : new GraphNode[] {a, b}) {
            assertTrue(Math.abs(g.getCenterX(m)) <= 100 && Math.abs(g.getCenterY(m)) <= 100, "member inside its group");
        }
        // c must end outside the box in at least one coordinate.
        assertTrue(Math.abs(g.getCenterX(c)) > 100 || Math.abs(g.getCenterY(c)) > 100, "outside node pushed out of the group");
    }
}
