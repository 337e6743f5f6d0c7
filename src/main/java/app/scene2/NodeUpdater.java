/*
 * Shared component that, on each update, adds the node of each queued NodeProvider to the update
 * event and then empties its queue.
 */
package app.scene2;

import app.node.Component;
import app.queue.EventQueue;
import app.scene.Element;
import app.update.UpdateEvent;

public final class NodeUpdater
  extends Component
{
  public static final NodeUpdater INSTANCE = new NodeUpdater();

  public NodeUpdater() {
    super(1);
  }

  @Override
  public final void update(UpdateEvent upd) {
    EventQueue evt = queue;
    // Only the first size slots of items are live.
    int count = evt.size;
    for (int i = 0; i < count; i++)
      {
        // Each queued item must be a NodeProvider whose node is an Element, or the casts throw.
        NodeProvider e = (NodeProvider) evt.items[i];

        upd.add((Element) e.getNode());
      }
    evt.clear();
  }
}
