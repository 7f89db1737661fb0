package tree.layout.place;

/** A node's directions from its parent and from its sibling, with a weight. */
public class ConstraintPair {
    final Direction fromParent, fromSibling;
    Marker marker;
    int weight;

    public ConstraintPair(Direction fromParent, Direction fromSibling) {
        this.fromParent = fromParent;
        this.fromSibling = fromSibling;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
