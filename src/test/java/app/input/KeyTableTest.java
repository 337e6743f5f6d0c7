/*
 * Checks that creating a ButtonKey stores it in the shared KeyTable at its own id, a later key
 * with the same id replacing the earlier one, and that the four trackball keys sit at fixed
 * offsets counted back from the table's count.
 */
package app.input;

import static org.junit.Assert.*;

import org.junit.Test;

import input.KeyTable;

public class KeyTableTest {

    @Test
    public void buttonKeysSitInTheTableAtTheirIds() {
        KeyTable table = KeyTable.instance;
        ButtonKey first = new ButtonKey(40, "First");
        assertSame(first, table.keys[40]);
        // Same id 40, so this key takes the slot and the first is no longer there.
        ButtonKey second = new ButtonKey(40, "Second");
        assertSame(second, table.keys[40]);

        TrackballKeys trackball = TrackballKeys.instance;
        // Left, right, up and down sit at count minus 26, 27, 28 and 29, in that order.
        assertSame(trackball.leftTrackball, table.keys[table.count - 26]);
        assertSame(trackball.rightTrackball, table.keys[table.count - 27]);
        assertSame(trackball.upTrackball, table.keys[table.count - 28]);
        assertSame(trackball.downTrackball, table.keys[table.count - 29]);
    }
}
