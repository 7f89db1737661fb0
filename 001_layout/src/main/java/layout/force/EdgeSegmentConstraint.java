package layout.force;

/**
 * A force model for a straight segment between a source and a target point.
 * The force is calculated for nodes that are within the given distance
 * of the segment and acts along the segment's normal.
 */
public class EdgeSegmentConstraint extends DirectionalForce {
  protected Vector3D source, target;
  protected double dx, dy;
  protected double length, limit;
  protected double unitX, unitY;

  /**
   * Sets a new source and target segment for the displacement calculation.
   *
   * @param source  the edge source point
   * @param target  the edge target point
   */
  public void setEndpoints(Vector3D source, Vector3D target) {
    this.source = source;
    this.target = target;
    dx = (target.getX() - source.getX());
    dy = (target.getY() - source.getY());
    length = Math.sqrt(dx * dx + dy * dy);
    // Coincident endpoints make length 0, which makes the unit values NaN; computeForce then adds
    // no force.
    unitX = -dx / length;
    unitY = dy / length;
  }

  /**
   * Returns the distance limit for this model. Only nodes with distance
   * less then the returned value will be displaced by the force model.
   *
   * @return the distance limit
   */
  public double getLimit() {
    return limit;
  }

  /**
   * Sets the distance limit for this model. Only nodes with distance
   * less then the given value will be displaced by the force model.
   *
   * @param d the new distance limit
   */
  public void setLimit(double d) {
    this.limit = d;
  }

  public EdgeSegmentConstraint(Vector3D source, Vector3D target, double limit ) {
    this( source, target, limit, true );
  }

  ////
  //// Constructors
  ////
  protected EdgeSegmentConstraint(Vector3D source, Vector3D target, double limit, boolean forward) {
    super( forward );
    setEndpoints(source, target);
    this.limit = limit;
  }


  public Vector3D computeForce( final NodeState node, final LayoutContext context, final MutableVector3D destForce ) {
    final Vector3D nodeLayout = node.getPosition();
    final double fromSourceX = nodeLayout.getX() - source.getX();
    final double fromSourceY = nodeLayout.getY() - source.getY();
    // Signed perpendicular distance to the line. For source (0,0), target (10,0) and node (5,-3),
    // proj = (0 + 30) / 10 = 3. Nodes on the other side give distance <= 0.001 and no force.
    final double proj = (fromSourceX * dy - fromSourceY * dx) / length;
    final double distance =  (forward ? proj : proj - node.getRadius());

    // The last two tests drop nodes whose projection onto the segment lies beyond the target or
    // before the source.
    if( (length == 0) || (distance > limit) || (distance <= 0.001) ||
        (nodeLayout.getX() - target.getX()) * unitX - (nodeLayout.getY() - target.getY()) * unitY < 0 ||
        (nodeLayout.getX() - source.getX()) * unitX - (nodeLayout.getY() - source.getY()) * unitY > 0 )
    {
      return destForce;
    }

    // Linear falloff from 1 at the segment to 0 at the limit. With limit 10 and distance 3, k =
    // 0.7.
    double k = (1d - distance / limit);

    final double fx = unitY * k;
    final double fy = unitX * k;

    // For the example above, forward gives (0, 0.7), pointing from the node toward the segment.
    // Backward reverses it.
    destForce.setX( forward ? -fx : fx );
    destForce.setY( forward ? -fy : fy );
    destForce.setZ( 0 );

    return destForce;
  }
}
