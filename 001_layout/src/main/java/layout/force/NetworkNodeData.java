package layout.force;

/** What a network model says about one node: whether the user locked it in place. */
public class NetworkNodeData {
    private final boolean locked;

    public NetworkNodeData(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }
}
