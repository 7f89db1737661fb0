package layout.force;

import layout.LayoutGraph;
import layout.core.Animation;

/**
 * Animation that drives a layout runner frame by frame.
 */
class AnimationTask implements Animation {
    private final LayoutGraph graph;
    private int counter;
    private final LayoutRunner runner;

    /**
     * Creates the animation for the given runner and graph.
     */
    public AnimationTask(LayoutRunner algorithm, LayoutGraph graph) {
        this.runner = algorithm;
        this.graph = graph;
    }

    /**
     * Resets the runner's flags, prepares the graph and resets the counter.
     */
    public void begin() {
        runner.setStopped(false);
        runner.setPaused(false);
        runner.prepare(this.graph);
        this.counter = 0;
    }

    /**
     * Records the frame time, resets the runner's counters and runs the next iterations.
     */
    public void update(long currentTime) {
        // Start and last time get the same wall-clock value and the frame and iteration counts
        // restart at 1 and 0 on every frame.
        LayoutRunner.setFrameTime(runner, currentTime);
        LayoutRunner.setStartTime(runner, System.currentTimeMillis());
        LayoutRunner.setLastTime(runner, LayoutRunner.getStartTime(runner));
        LayoutRunner.setFrameCount(runner, 1L);
        LayoutRunner.setIterationCount(runner, 0);
        // The counter returned by iterate is handed back on the next frame, so progress carries
        // over; only begin resets it to 0.
        this.counter = runner.iterate(this.counter);
    }

    /**
     * Finishes the runner and cleans up the graph.
     */
    public void end() {
        runner.finish();
        runner.cleanUp(this.graph);
    }
}
