package tree.layout.place;

/** A constraint on where a node goes: in a direction from its parent, or anywhere. */
public class Constraint {
    final Direction direction;
    Marker marker;

    public Constraint() {
        this(null);
    }

    public Constraint(Direction direction) {
        this.direction = direction;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }
}
