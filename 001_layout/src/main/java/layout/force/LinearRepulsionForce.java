/*
 * Pulls a node toward the inherited center in forward mode, or pushes it away otherwise. The
 * strength falls linearly to 0 at the inherited radius. Backward mode measures from the node's
 * border by subtracting its radius.
 */
package layout.force;

/**
 * A linear force model between a node and a center point, limited to the radius.
 */
public class LinearRepulsionForce extends ForceLayoutBase{

  public LinearRepulsionForce()  {
  }

  public LinearRepulsionForce( final Vector3D center,
                               final double strength )
  {
    super(center,strength);
  }

  public LinearRepulsionForce( final boolean forward ) {
    super(forward);
  }

  public LinearRepulsionForce( final Vector3D center,
                               final double strength,
                               final boolean forward )
  {
    super(center,strength,forward);
  }

  public Vector3D computeForce( final NodeState node, final LayoutContext context, final MutableVector3D destForce ) {
    final Vector3D nodeLayout = node.getPosition();
    final double dx = center.getX() - nodeLayout.getX();
    final double dy = center.getY() - nodeLayout.getY();

    final double distance =
        Math.max( (forward ? Math.sqrt(dx * dx + dy * dy) : Math.sqrt(dx * dx + dy * dy) - node.getRadius())
           , 0.001 );

    if( distance > radius || distance < 0.001 )
      return destForce;

    // Example: radius 10 and distance 4 give k = 1 - 0.4 = 0.6, applied along the unit vector from
    // the node toward the center.
    double k = (1d - distance / radius);

    final double fx = dx / distance * k ;
    final double fy = dy / distance * k ;

    destForce.setX( forward ? fx : -fx );
    destForce.setY( forward ? fy : -fy );
    destForce.setZ( 0 );
    return destForce;
  }
}
