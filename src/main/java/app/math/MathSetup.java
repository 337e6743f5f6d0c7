package app.math;

import app.angle.Angles;

/**
 * Builds the angle and vector tables ahead of the first element that moves.
 */
public final class MathSetup {
  public static final MathSetup instance = new MathSetup();

  public void init(int direction) {
    // Only loads Angles and its Vectors table; the returned Angle is dropped.
    Angles.instance.get((short) direction);
  }
}
