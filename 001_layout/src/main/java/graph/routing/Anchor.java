package graph.routing;

import graph.Direction;

/**
 * Refers to a node and optionally restricts the directions it matches,
 * depending on a given orientation.
 */
class Anchor {
  /** No restriction of the direction */
  private static final byte NONE = 0;
  
  /** Created from an orientation that is not reversed */
  private static final byte FORWARD = 1;

  /** Created from a reversed orientation */
  private static final byte BACKWARD = 2;

  /** The referenced node */
  private final base.Node node;
  
  /** Internal mode to capture the direction of the anchor */
  private final byte mode;
  
  /**
   * Constructs an anchor for the given node without restriction.
   * @param node the referenced node
   */
  Anchor(base.Node node) {
    this(node, null);
  }
  
  /**
   * Constructs an anchor for the given node and orientation.
   * @param node the referenced node
   * @param dirDesc the orientation, or null for no restriction
   */
  Anchor(base.Node node, geom.Orientation dirDesc) {
    this.node = node;
    if (dirDesc == null) {
      this.mode = NONE;
    } else {
      // A reversed orientation gives BACKWARD, any other gives FORWARD.
      this.mode = dirDesc.isReversed() ? BACKWARD : FORWARD; 
    }
  }
  
  /**
   * Returns the node that is referred to by this anchor.
   * @return the referenced node
   */
  base.Node getNode() {
    return this.node;
  }
	
  /**
   * Returns true if this anchor matches the specified direction.
   */
  boolean matches(Direction direction) {
    // NONE matches every direction. FORWARD matches only horizontal directions and BACKWARD only
    // vertical ones.
    if (this.mode == NONE) {
      return true;
    } else {
      boolean forward = (this.mode == FORWARD);
      return direction.isHorizontal() == forward;
    }
  }

  /**
   * Returns the node of the given anchor.
   * @param a the anchor to get the node from
   * @return the node
   */
  static base.Node nodeOf(Anchor a) {
    return a.node;
  }
}
