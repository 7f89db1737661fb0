package layout.force;

import java.util.ArrayList;
import java.util.List;

import o.t.DefaultLayoutGraph;
import o.y.GraphNode;
import o.y.GraphNodeCursor;

/**
 * The force engine. Stages install steps (run once before the iterations, then the post steps), forces (summed on
 * every particle in each iteration) and listeners (run after the result is written back). Each iteration moves every
 * free particle along its force, at most by the current heat, which cools down from iteration to iteration. At the
 * end the particles' positions become the node centres, and each group node is set to enclose its members.
 */
public class ForceLayouter implements SourceRegistry {
    private final List stages = new ArrayList();
    private final List steps = new ArrayList();
    private final List postSteps = new ArrayList();
    private final List forces = new ArrayList();
    private final List listeners = new ArrayList();
    private final List sources = new ArrayList();
    private final ForceSettings settings = new ForceSettings();
    private LayoutModel layoutModel;
    private int maxIterations = 300;

    void addStage(LayoutStage stage) { stages.add(stage); }

    public void addStep(LayoutListener2 step) { steps.add(step); }

    public void addStep(ForceModel force) { forces.add(force); }

    public void addPostStep(LayoutListener2 step) { postSteps.add(step); }

    public void addListener(LayoutListener2 listener) { listeners.add(listener); }

    public void addSource(ValueSource source) { sources.add(source); }

    public void removeSource(ValueSource source) { sources.remove(source); }

    public void setParallel(boolean parallel) {}

    public LayoutSettings getSettings() { return settings; }

    public void setMaxIterations(int maxIterations) { this.maxIterations = maxIterations; }

    /** Lays out the graph: see the class comment. */
    public void doLayout(DefaultLayoutGraph graph) {
        LayoutRunner runner = new LayoutRunner(this);
        runner.prepare(graph);
        for (int counter = 0; counter < maxIterations; ) counter = runner.iterate(counter);
        runner.finish();
        runner.cleanUp(graph);
    }

    int getMaxIterations() { return maxIterations; }

    /** The model of the layout being run (or last run), or null before the first run. */
    public LayoutModel getLayoutModel() { return layoutModel; }

    /** Builds the particles of the graph and runs the steps and post steps. */
    LayoutContext prepare(DefaultLayoutGraph graph, LayoutModel model) {
        layoutModel = model;
        for (GraphNodeCursor c = graph.nodes(); c.isValid(); c.next()) {
            GraphNode n = c.node();
            model.add(new NodeState(n, graph.getCenterX(n), graph.getCenterY(n), graph.getWidth(n), graph.getHeight(n)));
        }
        for (int i = 0; i < graph.edges.size(); i++) {
            o.y.GraphEdge e = (o.y.GraphEdge) graph.edges.get(i);
            model.link(e.source(), e.target());
        }
        model.settingsSpacing = settings.getSpacing();
        LayoutContext context = new LayoutContext(model, settings);
        fire(steps, context, model);
        fire(postSteps, context, model);
        return context;
    }

    /** One iteration: sums the forces on every particle, then moves the free ones, at most by {@code heat}. */
    void iterate(LayoutContext context, LayoutModel model, double heat) {
        MutableVector3D f = new MutableVector3D();
        model.grid = null;
        for (int i = 0; i < model.states.size(); i++) {
            NodeState state = (NodeState) model.states.get(i);
            state.resetForce();
            for (int k = 0; k < forces.size(); k++) {
                f.set(0, 0, 0);
                state.addForce(((ForceModel) forces.get(k)).computeForce(state, context, f));
            }
            // The label areas a node must stay inside of, or outside of.
            for (int k = 0; k < sources.size(); k++) {
                List areas = ((ListSource) sources.get(k)).getList(state, context);
                f.set(0, 0, 0);
                for (int j = 0; j < areas.size(); j++) ((LabelArea) areas.get(j)).addForce(state, f);
                state.addForce(f);
            }
        }
        double sum = 0, maxMove = 0, maxForce = 0;
        for (int i = 0; i < model.states.size(); i++) {
            NodeState state = (NodeState) model.states.get(i);
            if (state.isFixed()) continue;
            maxForce = Math.max(maxForce, Math.sqrt(state.getSquaredForce()));
            Vector3D force = state.getForce();
            f.set(force.getX(), force.getY(), 0);
            double length = f.length();
            if (length > heat) f.scale(heat / length);
            f.scale(state.getHeat());
            state.applyMovement(f);
            state.setHeat(state.getHeat() * (1 - state.getCoolDown()));
            double moved = state.getDisplacement().length();
            sum += moved;
            maxMove = Math.max(maxMove, moved);
        }
        double scale = settings.getMaxSpacing();
        model.averageSpeed = Math.min(1, sum / Math.max(1, model.nodeCount()) / scale);
        model.maxMovement = Math.min(1, maxMove / scale);
        model.maxForce = Math.min(1, maxForce / scale);
        settings.addProcessed(model.nodeCount());
    }

    /** Runs the listeners once the result is written back. */
    void cleanUp(LayoutContext context, LayoutModel model) {
        fire(listeners, context, model);
        context.clearSnapshots();
    }

    /** Sets each free group node to the bounds of its members plus the spacing, innermost groups first. */
    void encloseGroups(DefaultLayoutGraph graph, LayoutModel model) {
        List groups = new ArrayList();
        for (int i = 0; i < model.states.size(); i++) {
            NodeState state = (NodeState) model.states.get(i);
            if (state.getParent() != null && !state.getParent().isFixed() && !groups.contains(state.getParent())) groups.add(state.getParent());
        }
        groups.sort((a, b) -> depth((NodeState) b) - depth((NodeState) a));
        double pad = settings.getSpacing();
        for (int g = 0; g < groups.size(); g++) {
            NodeState group = (NodeState) groups.get(g);
            double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
            for (int i = 0; i < model.states.size(); i++) {
                NodeState member = (NodeState) model.states.get(i);
                if (member.getParent() != group) continue;
                GraphNode n = (GraphNode) member.getNode();
                double x = graph.getCenterX(n), y = graph.getCenterY(n), w = graph.getWidth(n) / 2, h = graph.getHeight(n) / 2;
                minX = Math.min(minX, x - w);
                maxX = Math.max(maxX, x + w);
                minY = Math.min(minY, y - h);
                maxY = Math.max(maxY, y + h);
            }
            GraphNode n = (GraphNode) group.getNode();
            graph.setCenter(n, (minX + maxX) / 2, (minY + maxY) / 2);
            graph.nodeLayout(n).width = maxX - minX + 2 * pad;
            graph.nodeLayout(n).height = maxY - minY + 2 * pad;
        }
    }

    private static int depth(NodeState state) {
        int d = 0;
        for (NodeState p = state.getParent(); p != null; p = p.getParent()) d++;
        return d;
    }

    private static void fire(List listeners, LayoutContext context, LayoutModel model) {
        for (int i = 0; i < listeners.size(); i++) ((LayoutListener2) listeners.get(i)).onLayoutEvent(context, model);
    }
}
