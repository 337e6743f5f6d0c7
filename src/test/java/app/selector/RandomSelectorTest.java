/*
 * Tests RandomSelector, which draws a value from a table's ranges and sends the selected key
 * through a callback. A draw within the current key's threshold keeps that key; otherwise the row
 * whose range holds the draw gives the next key. RandomUtil's Random is swapped for a scripted one
 * before the draws and restored after each test, so other tests keep real randomness.
 */
package app.selector;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Test;

import app.behavior.Config;
import app.timer.Timer;
import app.util2.RandomUtil;
import k1.GameEvent;

public class RandomSelectorTest {

    /**
     * Collects what the selector's event sink receives, in order.
     */
    final List<Object> events = new ArrayList<>();

    // nextRange(range) returns the given values in turn.
    static void draws(int range, int... values) {
        // Answers only nextInt with the scripted values, and fails past the last one.
        RandomUtil.INSTANCE.random = new Random() {
            int next;

            public int nextInt() {
                return values[next++] * (Integer.MAX_VALUE / range + 1);
            }
        };
    }

    /**
     * RandomUtil.INSTANCE is shared, so a fresh Random replaces the scripted one.
     */
    @After
    public void restoreRandom() {
        RandomUtil.INSTANCE.random = new Random();
    }

    /**
     * The callback sends the currently selected key. The timer delay decides whether an update is
     * ready.
     */
    RandomSelector selector(Integer[][] table, Integer[] thresholds, int delay) {
        return new RandomSelector(null, events::add, new Config(table, thresholds, new Timer(delay)),
                behavior -> behavior.sendKey(behavior.selected));
    }

    @Test
    public void keepsSelectionWhileItsThresholdHoldsElsePicksFromTable() {
        Integer[][] table = new Integer[50][2];
        table[2] = new Integer[] { 0, 10 };
        table[5] = new Integer[] { 10, 30 };
        table[49] = new Integer[] { 30, 40 };
        table[1] = new Integer[] { 40, 42 };
        // Thresholds are indexed by key: keys 2 and 5 get 38 and key 1 gets 35. Keys without one,
        // such as 49, have none.
        Integer[] thresholds = new Integer[58];
        thresholds[1] = 35;
        thresholds[2] = thresholds[5] = 38;
        RandomSelector selector = selector(table, thresholds, 0);
        // The range is the largest upper bound in the table, 42 here.
        assertEquals(42, selector.config.range);

        // 15: row 5; 20: within its threshold; 39: not, 41: row 1.
        draws(42, 0, 15, 20, 39, 41);
        selector.onUpdate(null);
        selector.onUpdate(null);
        selector.onUpdate(null);
        assertEquals(List.of(new GameEvent(5), new GameEvent(5), new GameEvent(1)), events);
    }

    @Test
    public void noMatchingRowKeepsSelectionAndNoReadyTickNoCallback() {
        Integer[][] table = new Integer[57][2];
        table[49] = new Integer[] { 20, 30 };
        // No row holds 15, so the selection stays at its starting -1 and that is the key sent.
        draws(30, 0, 15);
        selector(table, new Integer[58], 0).onUpdate(null);
        // With a 60000 delay the timer isn't ready on this update, so no callback runs and no
        // second event appears.
        selector(table, new Integer[58], 60000).onUpdate(null);
        assertEquals(List.of(new GameEvent(-1)), events);
    }
}
