/*
 * Checks that NodeUpdater, fed providers through register, hands each provider's node to the
 * UpdateEvent's elements in registration order when update runs, and then leaves its own queue
 * empty.
 */
package app.scene2;

import static org.junit.Assert.*;

import org.junit.Test;

import app.holder.Holder;
import app.layout.Placement;
import app.layout.Position;
import app.node.Node;
import app.scene.Element;
import app.update.UpdateEvent;

public class NodeUpdaterTest {

    /**
     * Provider is both an Element and a Node, so one instance can be registered as a provider or
     * serve as another provider's node. The inner ones carry a null node.
     */
    static class Provider extends Element implements NodeProvider, Node {
        final Node node;

        Provider(Node node) {
            super(new Placement(new Position(0, 0), 1, 1), new Holder());
            this.node = node;
        }

        public Node getNode() {
            return node;
        }
    }

    @Test
    public void updateAddsEachQueuedNodeAndEmptiesTheQueue() {
        NodeUpdater updater = new NodeUpdater();
        Provider first = new Provider(new Provider(null));
        Provider second = new Provider(new Provider(null));
        updater.register(first);
        updater.register(second);
        UpdateEvent update = new UpdateEvent();
        // update both hands over the nodes and drains the queue; two registrations give exactly
        // two elements.
        updater.update(update);
        assertEquals(2, update.elements.size);
        assertSame(first.node, update.elements.get(0));
        assertSame(second.node, update.elements.get(1));
        assertEquals(0, updater.queue.size);
    }
}
