package app.queue;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ImmutableListTest {

    @Test
    public void writesAreRefusedAndLogged() {
        ImmutableList list = new ImmutableHolder().list;
        list.add("a");
        list.set(0, "b");
        assertEquals(0, list.size);
        long logged = ShadowLog.getLogs().stream()
                .filter(item -> item.msg.endsWith("Immutable")).count();
        assertEquals(2, logged);

        assertSame(EmptyArrays.instance.items, EmptyArrays.instance.items);
        assertEquals(0, EmptyArrays.instance.items.length);
    }

    @Test
    public void eventQueueGrowsRemovesAndMatchesByEquals() {
        EventQueue queue = new EventQueue(0);
        queue.add("a");
        queue.add("b");
        queue.add("c");
        assertTrue(queue.contains(new String("b")));
        assertEquals("a", queue.remove(0));
        queue.remove("c");
        assertEquals(1, queue.size);
        assertEquals("b", queue.get(0));
        queue.clear();
        assertEquals(0, queue.size);
        assertFalse(queue.contains("b"));
    }
}
