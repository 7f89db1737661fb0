package util;

/** Takes snapshots; {@link #DEFAULT} is the shared instance. */
public class SnapshotManager {
    public static final SnapshotManager DEFAULT = new SnapshotManager();

    public static SnapshotManager getInstance() {
        return DEFAULT;
    }

    public Snapshot takeSnapshot() {
        return new Snapshot();
    }
}
