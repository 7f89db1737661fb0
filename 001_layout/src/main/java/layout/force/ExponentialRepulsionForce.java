/*
 * Pushes a node along the line to the inherited center when its distance is within the inherited
 * radius: toward the center in forward mode, away otherwise. Distance is measured from the node's
 * center in forward mode and from its border otherwise. The exponent always uses the squared
 * center distance.
 */
package layout.force;

/**
 * A force model between a node and a center point whose magnitude is
 * f * e^(-f) with f = d^2 / (4 * radius^2).
 */
public class ExponentialRepulsionForce extends ForceLayoutBase{

  public ExponentialRepulsionForce() {
  }

  public ExponentialRepulsionForce( final boolean forward ) {
    super(forward);
  }

  public ExponentialRepulsionForce( final Vector3D center,
                                    final double strength )
  {
    super(center,strength);
  }

  public ExponentialRepulsionForce( final Vector3D center,
                                    final double strength,
                                    final boolean forward )
  {
    super(center,strength,forward);
  }

  public Vector3D computeForce( final NodeState node, final LayoutContext context, final MutableVector3D destForce ) {
    final Vector3D nodeLayout = node.getPosition();
    final double dx = center.getX() - nodeLayout.getX();
    final double dy = center.getY() - nodeLayout.getY();
    final double d2 = dx * dx + dy * dy;
    final double distance =
        Math.max( (forward ? Math.sqrt( d2 ) : Math.sqrt( d2 ) - node.getRadius())
           , 0.001 );

    // Out-of-range nodes get destForce back unchanged, so it still holds whatever the caller put
    // in it.
    if( distance > radius || distance < 0.001 )
      return destForce;

    // Example: radius 10 and a center distance of 10 give f = 100 / 400 = 0.25 and k = 0.25 *
    // e^-0.25, about 0.195.
    final double f = d2 / (radius * radius * 4);
    final double k = Math.exp( -f ) * f;

    final double fx = dx / distance * k;
    final double fy = dy / distance * k;

    destForce.setX( forward ? fx : -fx );
    destForce.setY( forward ? fy : -fy);
    destForce.setZ( 0 );
    return destForce;
  }
}
