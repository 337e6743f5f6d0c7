/*
 * Robolectric tests of sensor handling. A controller resumed against Android's sensor manager
 * turns orientation readings into axis flags and stops receiving readings once paused. A zone
 * detector maps x and y readings to at most one flag per axis. A debug base logs its construction
 * for id 1 only. The helpers zone and flags feed one reading and render the four flags as a short
 * string.
 */
package app.sensor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.input.SensorEvent;
import app.motion.SensorManager;

@RunWith(RobolectricTestRunner.class)
public class SensorTest {

    /**
     * Builds an event with the given x and y, hands it to the detector and returns the flags the
     * detector holds afterwards.
     */
    static String zone(ZoneDetector d, int x, int y) {
        SensorEvent event = new SensorEvent();
        event.x.set(x);
        event.y.set(y);
        d.onSensorEvent(event);
        return flags(d);
    }

    /**
     * Joins the set flags in the fixed order x+, x-, y+, y-, so "" means no flag is set and "x+y+"
     * means both positive flags are set.
     */
    static String flags(ZoneDetector d) {
        return (d.xPositive ? "x+" : "") + (d.xNegative ? "x-" : "") + (d.yPositive ? "y+" : "")
                + (d.yNegative ? "y-" : "");
    }

    @Test
    public void controllerGetsReadingsFromResumeToPause() {
        ShadowSensorManager shadow = shadowOf(
                RuntimeEnvironment.getApplication().getSystemService(android.hardware.SensorManager.class));
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadow.addSensor(sensor);
        SensorController controller = new SensorController();
        controller.onResume();
        // Pitch -60 and roll 10 degrees.
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[] { 0, -60, 10 }).build());
        // The controller can be passed to flags, so it is a ZoneDetector, and a reading of pitch
        // -60 and roll 10 sets x positive and y positive.
        assertEquals("x+y+", flags(controller));
        controller.onPause();
        // Pausing removes the manager's handle from the shadow's registered listeners.
        assertFalse(shadow.hasListener(SensorManager.instance.handle));
        // A reading pushed straight into the manager after pause leaves the flags unchanged, so
        // the controller no longer sees readings.
        SensorManager.instance.onReading(new float[] { 0, -80, -10 });
        assertEquals("x+y+", flags(controller));
    }

    @Test
    public void zonesSetAtMostOneFlagPerAxis() {
        ZoneDetector d = new ZoneDetector();
        assertEquals("x+y+", zone(d, 1000, -6000));
        assertEquals("x-y-", zone(d, -1000, -8000));
        // These readings set no flag on either axis and also clear the x-y- flags left by the
        // previous call.
        assertEquals("", zone(d, 612, -1650));
        assertEquals("", zone(d, -5350, -12350));
    }

    @Test
    public void debugBaseLogsItsConstructionForId1Only() {
        new DebugBase(2);
        // Id 2 writes nothing under this tag.
        assertTrue(ShadowLog.getLogsForTag("org.allbinary").isEmpty());
        new DebugBase(1);
        // Id 1 writes "Constructor: Start" as its first message under the tag.
        assertEquals("Constructor: Start", ShadowLog.getLogsForTag("org.allbinary").get(0).msg);
    }
}
