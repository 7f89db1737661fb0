package app.graph.event;

/** Told of mode changes. */
public interface ModeListener {
    void modeChanged(ModeEvent event);
}
