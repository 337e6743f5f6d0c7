/*
 * Passes Android's orientation readings on to SensorManager.onReading and records whether it is
 * registered.
 */
package app.motion;

import android.hardware.SensorEventListener;

/**
 * The SensorManager's registration with Android's sensor service.
 */
public final class Handle implements SensorEventListener {
  public final SensorManager manager;
  public android.hardware.SensorManager service;
  public boolean running;

  public Handle(SensorManager manager) {
    this.manager = manager;
  }

  /**
   * Needs service set by SensorManager.start first; unregistering stops readings reaching the
   * manager.
   */
  public void stop() {
    service.unregisterListener(this);
    running = false;
  }

  @Override
  public void onSensorChanged(android.hardware.SensorEvent event) {
    manager.onReading(event.values);
  }

  /**
   * Accuracy changes are ignored; only readings are passed on.
   */
  @Override
  public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {
  }
}
