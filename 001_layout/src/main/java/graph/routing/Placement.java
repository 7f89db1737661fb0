/*
 * Mutable pair of a side byte and an offset; the side constants are LEFT 0 and RIGHT 1, but
 * setSide accepts any byte.
 */
package graph.routing;

class Placement {
  public static final byte LEFT = 0;
  public static final byte RIGHT = 1;
  
  private byte side;
  private double offset;
  
  /**
   * Takes the offset first, then the side.
   */
  Placement(double offset, byte side) {
    this.side = side;
    this.offset = offset;
  }
  
  public byte getSide() {
    return this.side;
  }

  public void setSide(byte side) {
    this.side = side;
  }
  
  public double getOffset() {
    return this.offset;
  }
  
  public void setOffset(double offset) {
    this.offset = offset;
  }
}
