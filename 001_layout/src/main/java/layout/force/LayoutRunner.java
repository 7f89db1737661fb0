package layout.force;

import layout.LayoutGraph;
import o.t.DefaultLayoutGraph;

/**
 * Runs a {@link ForceLayouter} on a graph step by step, so that it can be animated: prepare, iterate (as often as
 * wanted, while neither paused nor stopped), finish (writes the particles back), clean up (runs the listeners).
 */
public class LayoutRunner {
    private final ForceLayouter layouter;
    private LayoutModel model;
    private LayoutContext context;
    private double heat;
    private boolean paused;
    private boolean stopped;
    private long frameTime;
    private long startTime;
    private long lastTime;
    private long frameCount;
    private int iterationCount;

    public LayoutRunner(ForceLayouter layouter) {
        this.layouter = layouter;
    }

    public void prepare(LayoutGraph graph) {
        model = new LayoutModel(graph);
        context = layouter.prepare((DefaultLayoutGraph) graph, model);
        heat = layouter.getSettings().getMaxSpacing();
    }

    /**
     * Runs one iteration, unless paused, stopped or past the layouter's iteration limit, and returns the next
     * iteration number.
     */
    public int iterate(int counter) {
        if (paused || stopped || counter >= layouter.getMaxIterations()) {
            return counter;
        }
        context.setIteration(counter);
        // The energy falls with the heat from 1 at the start.
        context.setEnergy(heat / layouter.getSettings().getMaxSpacing());
        layouter.iterate(context, model, heat);
        heat = Math.max(heat * 0.98, 0.5);
        iterationCount++;
        lastTime = System.currentTimeMillis();
        return counter + 1;
    }

    /** Writes the particles back to the graph and sizes the group nodes around their members. */
    public void finish() {
        LayoutGraph graph = model.getGraph();
        new NodeLabelPositioner(this, graph).execute();
        layouter.encloseGroups((DefaultLayoutGraph) graph, model);
    }

    public void cleanUp(LayoutGraph graph) {
        layouter.cleanUp(context, model);
    }

    /** The particle of a node, or null before {@link #prepare}. */
    public NodeState getParticle(Object node) {
        return model == null ? null : model.getParticle(node);
    }

    public void setPaused(boolean paused) { this.paused = paused; }

    public void setStopped(boolean stopped) { this.stopped = stopped; }

    public int getIterationCount() { return iterationCount; }

    static void setFrameTime(LayoutRunner runner, long time) { runner.frameTime = time; }

    static void setStartTime(LayoutRunner runner, long time) { runner.startTime = time; }

    static long getStartTime(LayoutRunner runner) { return runner.startTime; }

    static void setLastTime(LayoutRunner runner, long time) { runner.lastTime = time; }

    static void setFrameCount(LayoutRunner runner, long count) { runner.frameCount = count; }

    static void setIterationCount(LayoutRunner runner, int count) { runner.iterationCount = count; }
}
