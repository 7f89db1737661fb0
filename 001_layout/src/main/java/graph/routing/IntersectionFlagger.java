package graph.routing;

/**
 * Intersection handler that sets the given boolean[1] to true when it is
 * called.
 */
class IntersectionFlagger implements geom.IntersectionHandler {
  private final boolean[] intersect;

  private final OverlapDetector outer;

  IntersectionFlagger(
      OverlapDetector outer, boolean[] intersect) {
    this.outer = outer;
    this.intersect = intersect;
  }

  // Specified by IntersectionHandler.
  public void onIntersect(
      Object r1, Object r2) {
    // The flag is only ever set, never cleared here. The caller must pass an array of length at
    // least 1 and reset it before reuse.
    this.intersect[0] = true;
  }
}
