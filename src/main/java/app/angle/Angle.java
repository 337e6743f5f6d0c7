/*
 * One whole-degree angle; Angles builds one for each index 0 to 359.
 */
package app.angle;

public final class Angle {
  public final short index;

  public Angle(short index) {
    this.index = index;
  }
}
