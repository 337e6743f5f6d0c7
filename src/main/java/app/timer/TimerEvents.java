/*
 * Holds one shared event named Tick, of the kind Timer.isReady takes.
 */
package app.timer;

import app.event.Event;

public final class TimerEvents {
  public static final TimerEvents INSTANCE = new TimerEvents();

  public final Event tick = new Event(this, "Tick");
}
