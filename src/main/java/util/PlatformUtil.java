package util;

import android.util.Log;

import app.log.LogFormatter;

public final class PlatformUtil {

	public static String getOsName() {
		return System.getProperty("os.name");
	}

	public static void logValue(String value, Object object, String label) {
		synchronized (AppLog.class) {
			Log.i("org.samplegames", LogFormatter.instance.format(object.getClass().getName(), label + " " + value, null));
		}
	}
}
