package geom;

/** A layout orientation; a reversed one runs against the main axis. */
public class Orientation {
    private final boolean reversed;

    public Orientation(boolean reversed) { this.reversed = reversed; }

    public boolean isReversed() { return reversed; }
}
