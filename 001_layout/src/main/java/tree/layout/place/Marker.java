package tree.layout.place;

/** The state of a constraint. */
public class Marker {
    public static final Marker ACTIVE = new Marker();
}
