package app.motion;

import android.app.ActivityThread;
import android.content.Context;
import android.hardware.Sensor;

import app.input.SensorEvent;
import app.queue.EventQueue;

/**
 * Reads the orientation sensor while started and hands each reading to the resumed listeners.
 */
public final class SensorManager {
  public static final SensorManager instance = new SensorManager();

  public final EventQueue listeners = new EventQueue();
  /**
   * The single Android listener for all SensorBase listeners; start registers it.
   */
  public final Handle handle = new Handle(this);

  public void start() {
    // The running application's context, the one the library is loaded in.
    android.hardware.SensorManager service = (android.hardware.SensorManager)
        ActivityThread.currentApplication().getSystemService(Context.SENSOR_SERVICE);
    handle.service = service;
    service.registerListener(handle, service.getDefaultSensor(Sensor.TYPE_ORIENTATION),
        android.hardware.SensorManager.SENSOR_DELAY_GAME);
    handle.running = true;
  }

  // values[1] is the pitch and values[2] the roll, in degrees.
  public void onReading(float[] values) {
    // One event goes to every listener in turn, so changes one listener makes are seen by the
    // next.
    SensorEvent event = new SensorEvent();
    // Degrees times 100, truncated: 12.345 gives 1234.
    event.x.set((int) (values[2] * 100));
    event.y.set((int) (values[1] * 100));
    for (int i = 0; i < listeners.size; i++) {
      ((SensorBase) listeners.get(i)).onSensorEvent(event);
    }
  }
}
