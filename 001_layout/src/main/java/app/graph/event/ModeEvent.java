package app.graph.event;

/** A change of an editing mode: 3 activated, 4 deactivated. */
public class ModeEvent {
    private final int type;

    public ModeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
