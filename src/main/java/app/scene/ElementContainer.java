/*
 * List of Elements that fires create and delete events through the shared EventDispatcher and
 * mirrors membership into each ChildRule's list. rules starts empty, so nothing is routed until it
 * is assigned.
 */
package app.scene;

import app.event.Event;
import app.event.EventDispatcher;
import app.list.ElementList;
import app.queue.EventQueue;

public class ElementContainer extends ElementList {

  public final EventDispatcher delegate = EventDispatcher.instance;
  public final Event created;
  public final Event deleted;
  public ChildRule[] rules;

  public ElementContainer() {
    super(ElementLogger.INSTANCE);
    created = new Event(this, "Create");
    deleted = new Event(this, "Delete");
    rules = new ChildRule[0];
  }

  @Override
  public final void add(Element item) {
    // Assumes the inherited list is an EventQueue. An item already present is skipped entirely,
    // with no event and no rule routing.
    if (!((EventQueue) list).contains(item)) {
      // The same Event object is reused for every add with only its subject changed, so a listener
      // that keeps it will see the subject change later.
      Event created = this.created;
      created.subject = item;
      delegate.fireCreated(created);
      int counter = rules.length;
      while (--counter >= 0) {
        ChildRule rule = rules[counter];
        if (rule.accepts(item)) {
          rule.delegate.add(item);
        }
      }
      super.add(item);
    }
  }

  @Override
  public final void clear() {
    // Rule lists are emptied before the container's own list, and no delete events are fired.
    int counter = rules.length;
    for (int i = 0; i < counter; i++) {
      ChildRule rule = rules[i];
      rule.delegate.clear();
    }
    super.clear();
  }

  @Override
  public final synchronized void remove(Element item) {
    Event deleted = this.deleted;
    deleted.subject = item;
    // Unlike add, remove does not check membership, so the event fires and every rule list is
    // asked to remove the item even if it is absent.
    delegate.fireDeleted(deleted);
    int counter = rules.length;
    while (--counter >= 0) {
      ChildRule rule = rules[counter];
      rule.delegate.remove(item);
    }
    super.remove(item);
  }
}
