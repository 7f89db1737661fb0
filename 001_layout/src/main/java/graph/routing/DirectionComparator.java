package graph.routing;

import java.util.Comparator;

import graph.Direction;

/**
 * Compares bounded objects by the coordinate of the side of their bounds that
 * belongs to the specified direction.
 */
class DirectionComparator implements Comparator {
  private final Direction direction;
  
  DirectionComparator(Direction direction) {
    this.direction = direction;
  }
  
  /**
   * Compares the sort keys of the two bounded objects.
   */
  public int compare(Object r1, Object r2) {
    return util.Comparators.compare(getSortKey(r1), getSortKey(r2));
  }
  
  /**
   * Returns the sort key of the given bounded object for the direction of the
   * receiver.
   */
  private double getSortKey(
      Object r) {
    geom.Rect bounds = ((geom.Bounded) r).getBounds();
    
    // The key grows along the direction. For UP, bounds with y 10 and height 5 give -15, so the
    // object reaching furthest up sorts first. An unknown direction throws.
    if (this.direction == Direction.DOWN) {
      return bounds.getY();
    } else if (this.direction == Direction.UP) {
      return -(bounds.getY() + bounds.getHeight());
    } else if (this.direction == Direction.RIGHT) {
      return bounds.getX();
    } else if (this.direction == Direction.LEFT) {
      return -(bounds.getX() + bounds.getWidth());
    } else {
      throw new IllegalArgumentException("Unknown direction: " + this.direction);
    }
  }
}
