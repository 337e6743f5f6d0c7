package app.node;

import app.queue.EventQueue;
import app.update.UpdateEvent;

/**
 * Holds the items registered with it in a queue; subclasses act on them in update.
 */
public class Component {
  public final EventQueue queue;

  public Component(int capacity) {
    // Capacity 0 is allowed: the queue grows to 1 on the first add.
    queue = new EventQueue(capacity);
  }

  public void register(Object item) {
    queue.add(item);
  }

  public void reset() {
    queue.clear();
  }

  public void update(UpdateEvent event) {
  }
}
