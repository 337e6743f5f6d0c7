package app.update;

import app.queue.EventQueue;
import app.scene.Element;

/**
 * Collects the elements to update in one pass.
 */
public class UpdateEvent {
  /**
   * Every call adds the element; nothing here checks whether it is already queued.
   */
  public final EventQueue elements = new EventQueue();

  public void add(Element element) {
    elements.add(element);
  }
}
