package layout.force;

import util.RandomSource;
import util.Snapshot;
import util.SnapshotManager;

/**
 * Holds the state of one layout run: the graph, the settings, the iteration count, the energy, the start time, the
 * random source and the snapshots.
 */
public class LayoutContext {
    private RandomSource random;
    private long startTime;
    private LayoutModel graph;
    private LayoutSettings settings;
    private int iteration;
    private double energy;
    private Snapshot snapshot;
    private Snapshot snapshotBackup;

    protected LayoutContext() {
    }

    /**
     * Creates a new deterministic context for the given graph.
     *
     * @param graph    The graph for which a new context is created.
     * @param settings The settings for the layout.
     */
    LayoutContext(LayoutModel graph, LayoutSettings settings) {
        // Deterministic, and with a backup snapshot taken separately from the primary one.
        this(graph, settings, true, true);
    }

    /**
     * Creates a new context for the given graph.
     *
     * @param graph        The graph for which a new context is created.
     * @param settings     The settings for the layout.
     * @param deterministc If true, a fixed random seed is used so that the same input always turns out in the same
     *                     layout. Set it to false if the layout should be varying.
     * @param keepSnapshot If true, a separate backup snapshot is taken; otherwise the backup is the primary snapshot.
     */
    LayoutContext(LayoutModel graph, LayoutSettings settings, boolean deterministc, boolean keepSnapshot) {
        this.graph = graph;
        this.settings = settings;
        // Elapsed time counts from construction, not from the first iteration.
        this.startTime = System.currentTimeMillis();
        if (deterministc) {
            // A fixed seed gives the same layout for the same input; the other branch draws from
            // an unseeded source.
            this.random = new RandomSource(1337L);
            if (ControlFlag.value == 0) {
                this.snapshot = SnapshotManager.DEFAULT.takeSnapshot();
                // The primary snapshot comes from DEFAULT, the backup from getInstance(); without
                // keepSnapshot both fields hold the same object.
                this.snapshotBackup = keepSnapshot ? SnapshotManager.getInstance().takeSnapshot() : this.snapshot;
                return;
            }
        }

        this.random = new RandomSource();
        this.snapshot = SnapshotManager.DEFAULT.takeSnapshot();
        this.snapshotBackup = keepSnapshot ? SnapshotManager.getInstance().takeSnapshot() : this.snapshot;
    }

    LayoutSettings getSettings() {
        return this.settings;
    }

    /**
     * Returns the time stamp at the beginning of the layout algorithm.
     */
    public long getStartTime() {
        return this.startTime;
    }

    /**
     * Returns the energy of this layout step.
     */
    public double getEnergy() {
        return this.energy;
    }

    /**
     * Sets the energy of the current layout.
     */
    void setEnergy(double energy) {
        this.energy = energy;
    }

    /**
     * Returns the graph state of the current layout.
     */
    public LayoutModel getGraph() {
        // Returns the same object as getCurrentGraph, typed as the read-only view.
        return this.graph;
    }

    /**
     * Sets the graph on which a new layout is calculated.
     */
    void setGraph(LayoutModel graph) {
        this.graph = graph;
    }

    /**
     * Returns the current iteration count.
     */
    public int getIteration() {
        return this.iteration;
    }

    /**
     * Sets the global iteration count.
     */
    void setIteration(int iteration) {
        this.iteration = iteration;
    }

    /**
     * Returns the random source of this context.
     */
    public RandomSource getRandom() {
        return this.random;
    }

    /**
     * Returns the elapsed milliseconds of the current layout.
     */
    public long getElapsedTime() {
        // Wall-clock difference to the construction time, in milliseconds.
        return System.currentTimeMillis() - this.startTime;
    }

    LayoutModel getCurrentGraph() {
        return this.graph;
    }

    /**
     * Returns the global spacing currently used for calculating the layout.
     */
    public double getSpacing() {
        return this.settings.getSpacing();
    }

    /**
     * Returns the global maximum spacing currently used for calculating the layout.
     */
    public double getMaxSpacing() {
        return this.settings.getMaxSpacing();
    }

    /**
     * Returns the current snapshot.
     */
    Snapshot getSnapshot() {
        return this.snapshot;
    }

    /**
     * Returns the backup snapshot.
     */
    Snapshot getSnapshotBackup() {
        return this.snapshotBackup;
    }

    /**
     * Drops the current snapshot and disposes the backup snapshot.
     */
    void clearSnapshots() {
        // Without keepSnapshot the backup is the primary snapshot, so disposing it disposes both;
        // a second call fails because the backup is null.
        this.snapshot = null;
        this.snapshotBackup.dispose();
        this.snapshotBackup = null;
    }
}
