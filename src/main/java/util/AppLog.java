package util;

import android.util.Log;

import app.log.LogFormatter;

import input.ControllerKeys;

public final class AppLog {

	public static ControllerKeys getControllerKeys() {
		return ControllerKeys.instance;
	}

	public static void logMessage(Object object, String message) {
		synchronized (AppLog.class) {
			Log.i("org.samplegames", LogFormatter.instance.format(object.getClass().getName(), message, null));
		}
	}
}
