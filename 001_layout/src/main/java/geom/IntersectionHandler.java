package geom;

/** Told of each pair of intersecting items. */
public interface IntersectionHandler {
    void onIntersect(Object r1, Object r2);
}
