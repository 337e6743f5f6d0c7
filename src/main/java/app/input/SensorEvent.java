package app.input;

import app.math.ScaledValue;

/**
 * One orientation reading in hundredths of a degree: x is the roll, y the pitch.
 */
public final class SensorEvent {
  /**
   * A roll of 12.5 degrees is held as 1250.
   */
  public final ScaledValue x = new ScaledValue();
  public final ScaledValue y = new ScaledValue();
}
