/*
 * Checks that writes to an ImmutableHolder's list leave it empty and each log a message ending in
 * "Immutable".
 */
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
        // Counts logged messages ending in "Immutable"; the add and the set should give exactly
        // two.
        long logged = ShadowLog.getLogs().stream()
                .filter(item -> item.msg.endsWith("Immutable")).count();
        assertEquals(2, logged);
    }
}
