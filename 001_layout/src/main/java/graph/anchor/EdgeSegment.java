package graph.anchor;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A straight edge whose path consists of exactly two points, together with the
 * points that were added to it.
 */
class EdgeSegment implements geom.Bounded {
  private final base.Edge edge;
    
  private final Set points;
  
  /** The bounds of this segment */
  private final geom.Rect bounds;
  
  private final Segment segment;

  /**
   * Requires a path of exactly two points; any other length throws IllegalArgumentException.
   */
  EdgeSegment(base.Edge edge) {
    geom.Point[] points =
      GeometryUtil.points(((graph.LayoutGraph) edge.getGraph())
                                                                .getEdgeLayout(edge).getPath());
    if (points.length != 2) {
      throw new IllegalArgumentException("Edge path length must be equal to 2.");
    }
    // Sorting makes the segment start at the smaller point, whatever the direction of the edge.
    Arrays.sort(points);
    this.edge = edge;
    this.segment = new Segment(points[0].x, points[0].y, points[1].x, points[1].y);
    this.bounds = new geom.Rect(
                          Math.min(points[0].x, points[1].x), 
                          Math.min(points[0].y, points[1].y), 
                          Math.abs(points[1].x - points[0].x), 
                          Math.abs(points[1].y - points[0].y));
    this.points = new HashSet();
  }
 
  /**
   * Returns the bounds of this segment.
   * @return the bounds of this segment
   */
  public geom.Rect getBounds() {
    return this.bounds;
  }
  
  Segment getSegment() {
    return this.segment;
  }
  
  base.Edge getEdge() {
    return this.edge;
  }
  
  void addPoint(geom.Point p) {
    this.points.add(p);
  }
  
  /**
   * Returns the added points plus the path's end points not already among them, sorted. The path
   * is read again here, while the segment and bounds stay as they were at construction.
   */
  base.ObjectList getFreePoints() {
    base.ObjectList result = new base.ObjectList(this.points);
    
    
    geom.Point[] points =
      GeometryUtil.points(((graph.LayoutGraph) edge.getGraph())
                                                                .getEdgeLayout(edge).getPath());
    if( !this.points.contains(points[0])) {
      result.add(points[0]);
    }
    {
      if( !this.points.contains(points[points.length-1])) {
        result.add(points[points.length-1]);
      }
    }
    
    Collections.sort(result);
    
    return result;
  }
}
