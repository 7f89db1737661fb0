package util;

/** A snapshot taken for a layout run; disposed once the run no longer needs it. */
public class Snapshot {
    private boolean disposed;

    /** Runs the given tasks (Runnables), in parallel, and returns when all are done. */
    public void process(java.util.List tasks) {
        if (disposed) throw new IllegalStateException("snapshot disposed");
        tasks.parallelStream().forEach(task -> ((Runnable) task).run());
    }

    public void dispose() {
        if (disposed) throw new IllegalStateException("snapshot already disposed");
        disposed = true;
    }
}
