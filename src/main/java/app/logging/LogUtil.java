package app.logging;

import android.util.Log;

import app.log.LogFormatter;

/**
 * Logs a message under the name of the object's class.
 */
public final class LogUtil {

	public static void put(Object object, String message) {
		// Tags with the full class name; a null object throws NullPointerException.
		Log.i("org.samplegames", LogFormatter.instance.format(object.getClass().getName(), message, null));
	}
}
