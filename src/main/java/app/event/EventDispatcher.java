/*
 * Turns an element's creation or deletion into one info line tagged org.samplegames, with the
 * event name and subject.
 */
package app.event;

import android.util.Log;

import app.log.LogFormatter;

/**
 * Reports each created or deleted element to the log.
 */
public final class EventDispatcher {
  public static final EventDispatcher instance = new EventDispatcher();

  public void fireCreated(Event event) {
    fire("fireCreated", event);
  }

  public void fireDeleted(Event event) {
    fire("fireDeleted", event);
  }

  /**
   * Both fire methods end here, so their lines differ only in the method name.
   */
  private void fire(String method, Event event) {
    Log.i("org.samplegames", LogFormatter.instance.format(method, event.name + ": " + event.subject, null));
  }
}
