package layout.force;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.Node;
import layout.LayoutGraph;

/** The graph of a force layout with a particle per node and the neighbours of each particle. */
public class LayoutModel {
    private final LayoutGraph graph;
    final List states = new ArrayList();
    private final Map stateOf = new HashMap();
    private final Map neighbours = new HashMap();
    private final Map edgeStates = new HashMap();
    private final Map lengths = new HashMap();

    LayoutModel(LayoutGraph graph) {
        this.graph = graph;
    }

    void add(NodeState state) {
        states.add(state);
        version++;
        stateOf.put(state.getNode(), state);
        neighbours.put(state, new ArrayList());
    }

    /** Records an edge between two nodes. */
    void link(Node a, Node b) {
        NodeState sa = getNodeState(a), sb = getNodeState(b);
        if (sa == null || sb == null || sa == sb) return;
        ((List) neighbours.get(sa)).add(sb);
        ((List) neighbours.get(sb)).add(sa);
    }

    double averageSpeed, maxMovement, maxForce;
    private int version;
    /** The grid of the current iteration, made on first use. */
    layout.force.grid.Grid grid;
    /** The spacing of the run, set by the layouter. */
    double settingsSpacing = 20;

    /** Changes whenever particles are added, so node arrays taken earlier can be renewed. */
    public int getVersion() { return version; }

    /** The heat above which a node counts as still moving fast. */
    public double getThreshold() { return 0.5; }

    /** The mean movement of the last iteration relative to the maximum spacing, at most 1. */
    public double getAverageSpeed() { return averageSpeed; }

    /** The largest movement of the last iteration relative to the maximum spacing, at most 1. */
    public double getMaxMovement() { return maxMovement; }

    /** The largest force of the last iteration relative to the maximum spacing, at most 1. */
    public double getMaxForce() { return maxForce; }

    /** How unsettled the layout is: the mean of average speed and largest movement (0 is still). */
    public double getQuality() { return (averageSpeed + maxMovement) / 2; }

    public LayoutGraph getGraph() { return graph; }

    public NodeState getNodeState(Object node) { return (NodeState) stateOf.get(node); }

    public NodeState getParticle(Object node) { return getNodeState(node); }

    /**
     * The layout of an edge: its length is the distance the spring keeps between the end nodes (unless set, the
     * spacing plus both radii), its offset how far the current distance is from it.
     */
    public EdgeLayout getEdgeLayout(final o.graph.Edge edge) {
        final NodeState source = getNodeState(((app.graph.Edge) edge).source());
        final NodeState target = getNodeState(((app.graph.Edge) edge).target());
        return new EdgeLayout() {
            public double getLength() {
                Double length = (Double) lengths.get(edge);
                return length != null ? length.doubleValue() : settingsSpacing + source.getRadius() + target.getRadius();
            }

            public void setLength(double length) { lengths.put(edge, Double.valueOf(length)); }

            public double getOffset() { return source.getPosition().distanceTo(target.getPosition()) - getLength(); }

            public NodeState getSourceLayout() { return source; }

            public NodeState getTargetLayout() { return target; }
        };
    }

    /** The length the spring between two linked nodes keeps. */
    double lengthBetween(NodeState a, NodeState b) {
        o.graph.Edge edge = a.getNode().getEdgeTo(b.getNode());
        return edge == null ? settingsSpacing + a.getRadius() + b.getRadius() : getEdgeLayout(edge).getLength();
    }

    /** The state of an edge, made on first request. */
    public EdgeState getEdgeState(o.graph.Edge edge) {
        EdgeState state = (EdgeState) edgeStates.get(edge);
        if (state == null) edgeStates.put(edge, state = new EdgeState());
        return state;
    }

    public int nodeCount() { return states.size(); }

    /** The centre of the particles' bounding box. */
    public Vector3D getCenter() {
        double[] b = bounds();
        return new Vector3D((b[0] + b[2]) / 2, (b[1] + b[3]) / 2, 0);
    }

    /** The width of the particles' bounding box. */
    public double getWidth() { double[] b = bounds(); return b[2] - b[0]; }

    /** The height of the particles' bounding box. */
    public double getHeight() { double[] b = bounds(); return b[3] - b[1]; }

    private double[] bounds() {
        double[] b = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (int i = 0; i < states.size(); i++) {
            NodeState s = (NodeState) states.get(i);
            b[0] = Math.min(b[0], s.getX() - s.getRadius());
            b[1] = Math.min(b[1], s.getY() - s.getRadius());
            b[2] = Math.max(b[2], s.getX() + s.getRadius());
            b[3] = Math.max(b[3], s.getY() + s.getRadius());
        }
        return b;
    }

    /** The particles linked to the given one by an edge. */
    List getNeighbours(NodeState state) { return (List) neighbours.get(state); }
}
