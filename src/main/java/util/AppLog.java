/*
 * Hands out the shared controller keys and writes log messages one at a time under a class-wide
 * lock.
 */
package util;

import app.logging.LogUtil;

import input.ControllerKeys;

public final class AppLog {

	public static ControllerKeys getControllerKeys() {
		return ControllerKeys.instance;
	}

	public static void logMessage(Object object, String message) {
		synchronized (AppLog.class) {
			LogUtil.put(object, message);
		}
	}
}
