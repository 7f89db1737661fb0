package util;

/** A snapshot taken for a layout run; disposed once the run no longer needs it. */
public class Snapshot {
    private boolean disposed;

    public void dispose() {
        if (disposed) throw new IllegalStateException("snapshot already disposed");
        disposed = true;
    }
}
