/*
 * Turns a scaled magnitude and a direction into per-axis velocity components and stores them in
 * the Velocity held in limits, which callers read through getVelocity. applyScaled writes into
 * that Velocity in place, so every holder of it sees each update.
 */
package app.physics;

import app.angle.Angles;
import app.geometry.Point;
import app.math.ScaledValue;
import physics.Velocity;
import app.motion.VelocitySource;

public class Kinematics implements VelocitySource {

	/**
	 * Magnitude from the last applyScaled call; Sway adjusts its value around each recompute.
	 */
	public ScaledValue counter;
	public Velocity limits;

	public Kinematics(ScaledValue newCounter, Velocity newLimits) {
		counter = newCounter;
		limits = newLimits;
	}

	public void applyScaled(ScaledValue newCounter, short direction) {
		counter = newCounter;
		Angles trig = Angles.instance;
		Velocity scale = limits;
		short angleIndex = trig.get(direction).index;
		short zeroAngleIndex = trig.get((short) 90).index;
    // Integer math: a counter value of 2048 and a cosine entry of 1024 give 2048*1024/10 = 209715,
    // then 209715/1024 = 204. The long cast keeps the product from overflowing int.
    long xAccel = ((long) newCounter.value * scale.trig.table.cosine[angleIndex]) / 10;
    long scaledX = xAccel / 1024;
    long yAccel = ((long) newCounter.value * scale.trig.table.sine[angleIndex]) / 10;
    long scaledY = yAccel / 1024;
    // z always uses the table entry for angle 90 rather than the given direction, so it depends
    // only on the counter.
    long zAccel = ((long) newCounter.value * scale.trig.table.sine[zeroAngleIndex]) / 10;
    long scaledZ = zAccel / 1024;
    scale.x.value = scaledX;
    scale.x.update();
    scale.y.value = scaledY;
    scale.y.update();
    scale.z.value = scaledZ;
    scale.z.update();
    int speedLimit = scale.maxSpeed;
    // x and y are clamped twice, first to maxSpeed and then to speedCap, so the tighter limit
    // wins. z is never clamped.
    if (scale.x.value > speedLimit) {
      scale.x.set(speedLimit);
    }
    if (scale.x.value < -speedLimit) {
      scale.x.set(-speedLimit);
    }
    if (scale.y.value > speedLimit) {
      scale.y.set(speedLimit);
    }
    if (scale.y.value < -speedLimit) {
      scale.y.set(-speedLimit);
    }
    speedLimit = scale.speedCap;
    if (scale.x.value > speedLimit) {
      scale.x.set(speedLimit);
    }
    if (scale.x.value < -speedLimit) {
      scale.x.set(-speedLimit);
    }
    if (scale.y.value > speedLimit) {
      scale.y.set(speedLimit);
    }
    if (scale.y.value < -speedLimit) {
      scale.y.set(-speedLimit);
    }
	}

	public void update(Point bounds) {
		throw null;
	}

  @Override
  public final Velocity getVelocity() {
    return limits;
  }

  @Override
  public final String toString() {
    return limits.describe();
  }
}
