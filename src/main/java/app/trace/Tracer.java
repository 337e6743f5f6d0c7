package app.trace;

import app.logging.LogUtil;

/**
 * Reports a failure that the caller does not stop for; its class is also the lock around log calls.
 */
public final class Tracer {

	public static void fail(Object object, String message) {
		// Serializes with any other code that locks Tracer.class.
		synchronized (Tracer.class) {
			LogUtil.put(object, message);
		}
	}
}
