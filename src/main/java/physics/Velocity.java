package physics;

import app.angle.Angles;
import app.math.ScaledValue;

/**
 * Speed on three axes, with the two limits the movers clamp x and y to.
 */
public class Velocity {
  public final ScaledValue x = new ScaledValue();
  public final ScaledValue y = new ScaledValue();
  public final ScaledValue z = new ScaledValue();

  public int maxSpeed;
  public int speedCap;

  /**
   * The shared Angles instance, not a copy.
   */
  public final Angles trig = Angles.instance;

  /**
   * The arguments are cap first, then max, the reverse of the order the fields are declared in.
   */
  public Velocity(int speedCap, int maxSpeed) {
    this.speedCap = speedCap;
    this.maxSpeed = maxSpeed;
  }

  /**
   * For logging. It builds a new string on every call.
   */
  public String describe() {
    return "Velocity: x: " + x.value + " y: " + y.value + " z: " + z.value
        + " maxSpeed: " + maxSpeed + " speedCap: " + speedCap;
  }
}
