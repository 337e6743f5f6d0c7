package app.timer;

import app.event.Event;

/**
 * Measures delay ms from startTime; a check that finds the time passed restarts it.
 */
public class Timer {
  public int delay;
  public long startTime;

  // Set by the owner of the timer; isReady records in window the time of its last check.
  public long offset;
  public long window;

  public Timer(int delay) {
    this.delay = delay;
    this.startTime = System.currentTimeMillis();
  }

  public void reset() {
    startTime = System.currentTimeMillis();
  }

  public boolean isDone() {
    long now = System.currentTimeMillis();
    if (now - startTime >= delay) {
      // Restarts from now, not from startTime + delay, so a late check pushes later deadlines
      // back.
      startTime = now;
      return true;
    }
    return false;
  }

  public boolean isReady(Event event) {
    // window holds the time of this check.
    window = System.currentTimeMillis();
    return isDone();
  }
}
