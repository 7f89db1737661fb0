/*
 * Function of one value, with a threshold test and a text label.
 */
package layout.force;

public interface ScalarFunction {

  public boolean isAboveThreshold( double value );
  public double evaluate( double value );
  public String getDescription();

}
