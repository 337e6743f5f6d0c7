/*
 * Logs one info line tagged org.samplegames: the method, then the message, a space and the source.
 */
package app.logging;

import android.util.Log;

import app.log.LogFormatter;

public class SimpleLog {

    public static final SimpleLog instance = new SimpleLog();

    public static void put(final String message, final Object source, final String method) {
        Log.i("org.samplegames", LogFormatter.instance.format(method, message + " " + source, null));
    }
}
