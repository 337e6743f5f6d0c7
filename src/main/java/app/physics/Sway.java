/*
 * Steers a Kinematics with an angle that swings back and forth by random amounts, then moves a
 * Point by the resulting steps. The swing happens only when gate reports done.
 */
package app.physics;

import app.geometry.Point;
import app.math.ScaledValue;
import physics.Velocity;
import app.util2.RandomUtil;
import app.timer.Timer;

public final class Sway extends Kinematics {

	public final Timer timer;

	public final Timer gate;

	public short angle;

	public boolean direction;

	public int swing;

	public Sway(ScaledValue maxSpeed) {
		super(maxSpeed, new Velocity((int) maxSpeed.value, (int) maxSpeed.value));
		this.timer = new Timer(0);
		this.gate = new Timer(100);
	}

	@Override
	public void update(Point bounds) {
		short lastAngle = this.angle;
		RandomUtil instance = RandomUtil.INSTANCE;
		// A new random delay is set on every call, before gate is checked.
		this.gate.delay = instance.nextRange(500);
		if (this.gate.isDone()) {
			int increment = instance.nextRange(45);
			if (this.direction) {
				// Direction flips on each turn, and swing carries the opposite increment into the
				// next one. Starting at 90 with increments 10 then 20, the angle goes to 100, then
				// to 100-20-10 = 70.
				this.angle = (short) (lastAngle + increment + this.swing);
				this.swing = -increment;
				this.direction = false;
			} else {
        this.angle = (short) (lastAngle - increment + this.swing);
        this.swing = increment;
        this.direction = true;
			}
			long amount = System.currentTimeMillis() - this.timer.startTime;
			long delta = (System.currentTimeMillis() - this.timer.startTime) * amount / 12;
			this.timer.reset();
			ScaledValue newDistance = this.counter;
			newDistance.value += delta;
			newDistance.update();
			super.applyScaled(newDistance, this.angle);
			// Subtracting delta again returns the stored counter to its base value once
			// applyScaled has used the raised one.
			newDistance.value -= delta;
			newDistance.update();
		}
    Velocity limits = super.getVelocity();
    int deltaX = limits.x.step;
    int deltaY = limits.y.step;
    bounds.x += deltaX;
    bounds.y += deltaY;
    bounds.z += deltaX;
	}

	@Override
	public final void applyScaled(ScaledValue newCounter, short direction) {
		// Ignores the direction argument, resets to angle 90 with no carried swing, and restarts
		// timer.
		this.angle = 90;
		this.swing = 0;
		super.applyScaled(newCounter, this.angle);
		this.timer.reset();
	}
}
