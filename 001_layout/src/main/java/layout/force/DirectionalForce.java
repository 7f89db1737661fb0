package layout.force;

/**
 * An abstract base class for models that might differ in their
 * calculation if this node is the source or the target of the
 * current edge.
 */
public abstract class DirectionalForce implements ForceModel {
  /**
   * Defaults to true. Subclasses use it to flip the force sign and to decide whether the node
   * radius is subtracted from distances.
   */
  protected boolean forward;

  ////
  //// Constructors
  ////

  protected DirectionalForce() {
    forward = true;
  }

  protected DirectionalForce(boolean forward) {
    this.forward = forward;
  }

  void useForward() { this.forward = true; }
  void useBackward() { this.forward = false; }
  boolean isForward() { return forward; }
  boolean isBackward() { return !forward; }
}
