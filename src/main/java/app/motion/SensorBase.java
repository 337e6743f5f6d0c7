package app.motion;

import app.input.SensorEvent;

/**
 * A sensor listener: between onResume and onPause the shared SensorManager hands it each reading,
 * which sets its direction flags.
 */
public abstract class SensorBase {
  public int centerX;
  public int centerY;

  public boolean xPositive;
  public boolean xNegative;
  public boolean yPositive;
  public boolean yNegative;

  public SensorBase(int type, int[][] table) {
  }

  public void onResume() {
    // The check keeps one entry per listener, so resuming twice does not deliver readings twice.
    if (!SensorManager.instance.listeners.contains(this)) {
      SensorManager.instance.listeners.add(this);
    }
  }

  public void onPause() {
    // Removes the first equal entry; pausing a listener that was never resumed does nothing.
    SensorManager.instance.listeners.remove(this);
  }

  public abstract void onSensorEvent(SensorEvent event);
}
