/*
 * Keeps a node's last two displacement vectors, the cosine of the angle between them and the
 * cosine from the update before. update copies components into its own vectors. computeCosine then
 * moves the old cosine back before computing the new one. The getters return these internal
 * mutable vectors themselves.
 */
package layout.force;

class NodeMotionHistory {
  private MutableVector3D currentVector = new MutableVector3D();
  private MutableVector3D previousVector = new MutableVector3D();
  private double cosine;
  private double previousCosine;

  public double getPreviousCosine() {
    return previousCosine;
  }

  public Vector3D getPreviousVector() {
    return previousVector;
  }

  public void update( final Vector3D newVector ) {
    previousVector.setX(currentVector.getX());
    previousVector.setY(currentVector.getY());
    previousVector.setZ(currentVector.getZ());

    currentVector.setX(newVector.getX());
    currentVector.setY(newVector.getY());
    currentVector.setZ(newVector.getZ());

    computeCosine();
  }

  private void computeCosine() {
    previousCosine = cosine;

    final double currentLength = currentVector.length();
    final double previousLength = previousVector.length();
    // A zero-length vector gives cosine 0. Example: (1,0,0) then (-1,0,0) gives -1, and a
    // following (0,1,0) gives 0.
    if( ( currentLength == 0 ) || ( previousLength == 0 ) ) {
      cosine = 0;
    } else {
      cosine = (currentVector.getX() * previousVector.getX()
             + currentVector.getY() * previousVector.getY()
             + currentVector.getZ() * previousVector.getZ())
            / (currentLength * previousLength);
    }
  }

  public Vector3D getCurrentVector() {
    return currentVector;
  }

  public double getCosine() {
    return cosine;
  }

  public double getSavedCosine() {
    return previousCosine;
  }
}
