package app.trace;

import android.util.Log;

import app.log.LogFormatter;

/**
 * Reports a failure that the caller does not stop for; its class is also the lock around log calls.
 */
public final class Tracer {

	public static void fail(Object object, String message) {
		synchronized (Tracer.class) {
			Log.i("org.samplegames", LogFormatter.instance.format(object.getClass().getName(), message, null));
		}
	}
}
