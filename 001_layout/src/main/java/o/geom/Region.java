package o.geom;

/** A region of the plane. */
public class Region {
}
