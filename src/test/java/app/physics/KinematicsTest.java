/*
 * Checks Kinematics.applyScaled, which splits a scaled speed into x, y and z by angle and caps x
 * and y, and Sway.update, which swings an angle and moves a point by the velocity's step.
 */
package app.physics;

import static org.junit.Assert.*;

import org.junit.Test;

import app.geometry.Point;
import app.math.ScaledValue;
import physics.Velocity;

public class KinematicsTest {

    /**
     * Builds a ScaledValue holding the raw value v, the input applyScaled reads.
     */
    static ScaledValue value(long v) {
        ScaledValue value = new ScaledValue();
        value.value = v;
        return value;
    }

    @Test
    public void applyScaledSplitsAlongTheDirectionAndClampsXAndY() {
        // The first argument is the speed cap and the second the maximum speed; whichever is lower
        // caps x and y.
        Velocity v = new Velocity(5000, 20000);
        Kinematics k = new Kinematics(null, v);
        // At 60 degrees, 40000 / 10 = 4000 splits into x half of it and y about 0.866 of it, while
        // z takes the whole 4000.
        k.applyScaled(value(40000), (short) 60);
        assertEquals(2000, v.x.value);  // 40000 * 512 / 10 / 1024
        assertEquals(3464, v.y.value);  // 40000 * 887 / 10 / 1024
        assertEquals(4000, v.z.value);  // the 90-degree entry

        // speedCap 5000 wins; z is not clamped.
        k.applyScaled(value(100000), (short) 180);
        assertEquals(-5000, v.x.value);
        assertEquals(10000, v.z.value);
        // -90 degrees asks y for -10000, which the cap of 5000 turns into -5000.
        k.applyScaled(value(100000), (short) -90);
        assertEquals(-5000, v.y.value);
        // maxSpeed 3000 wins.
        v = new Velocity(50000, 3000);
        // Here the speed cap is 50000, so 90 degrees asks y for 10000 and the maximum speed of
        // 3000 caps it.
        new Kinematics(null, v).applyScaled(value(100000), (short) 90);
        assertEquals(3000, v.y.value);
    }

    @Test
    public void swayUpdateSwingsTheAngleAndMovesThePoint() {
        Sway sway = new Sway(value(100000));
        Velocity v = sway.getVelocity();
        Point point = new Point(10, 20);
        // A start time of 0 puts the gate's start at the epoch, far in the past, before each
        // update.
        sway.gate.startTime = 0;
        sway.update(point);
        // After one update the flag is set, the angle sits at minus swing, the point moves by the
        // x step in both x and z, and the counter still holds 100000.
        assertTrue(sway.direction);
        assertEquals(-sway.swing, sway.angle);
        assertEquals(10 + v.x.step, point.x);
        assertEquals(v.x.step, point.z);
        assertEquals(100000, sway.counter.value);

        // A second update clears the flag while the angle stays at minus swing.
        sway.gate.startTime = 0;
        sway.update(point);
        assertFalse(sway.direction);
        assertEquals(-sway.swing, sway.angle);
    }
}
