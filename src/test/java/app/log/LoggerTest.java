/*
 * Checks that Logger records the class, method, file and line of the code that called it, looking
 * past a wrapper method, and that logError writes the message, the exception and its stack trace
 * to standard error.
 */
package app.log;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LoggerTest {

    /**
     * Only the latest record is kept; each log call overwrites it.
     */
    LogRecord last;

    /**
     * Logs at level 2 from one frame deeper than the test, so the recorded place must come from
     * the frame above this one.
     */
    void info(String message) {
        Logger.log(2, message, null);
    }

    @Test
    public void recordCarriesTheCallersPlace() {
        // The finally block removes this listener so later tests don't write into this instance's
        // field.
        LogListener capture = record -> last = record;
        Logger.listeners.add(capture);
        try {
            // The line lookup and the log call share one source line, so both must report the same
            // number.
            int line = new Throwable().getStackTrace()[0].getLineNumber(); Logger.log(1, "hello", null);
            assertEquals("app.log.LoggerTest", last.element.getClassName());
            assertEquals("recordCarriesTheCallersPlace", last.element.getMethodName());
            assertEquals("LoggerTest.java", last.element.getFileName());
            assertEquals(line, last.element.getLineNumber());

            // A wrapper named like a log method is skipped.
            line = new Throwable().getStackTrace()[0].getLineNumber(); info("wrapped");
            assertEquals("recordCarriesTheCallersPlace", last.element.getMethodName());
            assertEquals(line, last.element.getLineNumber());
        } finally {
            Logger.listeners.remove(capture);
        }
    }

    @Test
    public void logErrorGoesToStderrWithTheStackTrace() {
        // Standard error is swapped for an autoflushing buffer and restored in finally, even if
        // logError throws.
        PrintStream err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setErr(new PrintStream(buffer, true));
        try {
            Logger.logError("failed", new IllegalStateException("boom"));
        } finally {
            System.setErr(err);
        }
        String text = buffer.toString();
        // The output starts with "error", the message and the exception text, then a tab, two
        // spaces and the calling frame, and later holds the usual "at" lines of the stack trace.
        assertTrue(text, text.startsWith("error failed java.lang.IllegalStateException: boom\n\t  "
                + "app.log.LoggerTest.logErrorGoesToStderrWithTheStackTrace(LoggerTest.java:"));
        assertTrue(text, text.contains("\tat app.log.LoggerTest.logErrorGoesToStderrWithTheStackTrace("));
    }
}
