package app.list;

import app.listen.ListListener;
import app.queue.EventQueue;
import app.scene.Element;

/**
 * A list of elements that tells its listener of each change.
 */
public class ElementList {
  public final EventQueue list = new EventQueue();
  public final ListListener listener;

  public ElementList(ListListener listener) {
    this.listener = listener;
  }

  public void add(Element item) {
    // The listener hears of an add before it happens, of a remove after.
    listener.logAppend(item);
    list.add(item);
  }

  /**
   * checked tells the listener whether the item was in the list.
   */
  public void remove(Element item) {
    // Found before removing, since remove returns nothing; only the first equal item goes.
    boolean checked = list.contains(item);
    list.remove(item);
    listener.logRemoveChecked(item, checked);
  }

  public void clear() {
    for (int i = 0; i < list.size; i++) {
      // Each item is reported while it can still be read, before the list is emptied.
      listener.logRemove((Element) list.get(i));
    }
    list.clear();
  }
}
