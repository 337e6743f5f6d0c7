/*
 * Tests text helpers: building text from a string, appending to a prefixed builder, logging
 * through an Output, and StringHolder's toString. A second test checks that RandomUtil.nextRange
 * stays in range with a seeded generator.
 */
package app.util;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import app.output.Output;
import app.report.Report;
import app.text.StringHolder;
import app.text.TextBuilder;
import app.util2.RandomUtil;

public class TextUtilTest {

    @Test
    public void buildsTextAndLogsToTheOutput() {
        assertEquals("abc", TextUtil.newBuilder("abc").toString());

        TextBuilder text = TextUtil.createText(2, "Score: ");
        text.append(12);
        assertEquals("Score: 12", text.toString());

        List<String> written = new ArrayList<>();
        // The lambda records each call as level, then message, so the test can see exactly what
        // log passed on.
        Output output = (message, level) -> written.add(level + " " + message);
        TextUtil.log(new Report.Channel(), 3, output, "saved");
        assertEquals(List.of("3 saved"), written);

        // Without a channel nothing is written.
        assertThrows(NullPointerException.class, () -> TextUtil.log(null, 3, output, "lost"));
        assertEquals(1, written.size());

        assertEquals("held", new StringHolder("held").toString());
        // Holding null makes toString return null itself, not the text "null".
        assertNull(new StringHolder(null).toString());
    }

    @Test
    public void nextRangeStaysBelowItsBound() {
        RandomUtil randomUtil = new RandomUtil();
        // A fixed seed makes the 2000 draws repeatable, so the coverage check below gives the same
        // result on every run.
        randomUtil.random = new Random(1);
        boolean[] seen = new boolean[10];
        for (int i = 0; i < 2000; i++) {
            int value = randomUtil.nextRange(10);
            assertTrue(value >= 0 && value < 10);
            seen[value] = true;
        }
        // Every value from 0 to 9 must appear at least once, so no part of the range is skipped.
        for (boolean b : seen) {
            assertTrue(b);
        }
    }
}
