package layout.force;

import layout.LayoutGraph;

/** A piece of work a {@link LayoutRunner} does on a graph, such as writing the particles back to it. */
public abstract class LayoutTask {
    protected final LayoutRunner runner;
    protected final LayoutGraph graph;

    protected LayoutTask(LayoutRunner runner, LayoutGraph graph) {
        this.runner = runner;
        this.graph = graph;
    }

    public abstract void execute();
}
