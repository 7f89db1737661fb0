/*
 * Read access to an edge's length, offset and end node states.
 */
package layout.force;

public interface EdgeLayoutData {
  public double getLength();
  public double getOffset();
  public NodeState getSourceLayout();
  public NodeState getTargetLayout();
}
