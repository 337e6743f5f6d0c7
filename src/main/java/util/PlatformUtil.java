/*
 * Reads the operating system's name and logs a labelled value through AppLog.
 */
package util;

public final class PlatformUtil {

	public static String getOsName() {
		return System.getProperty("os.name");
	}

	public static void logValue(String value, Object object, String label) {
		// The label comes first, then a space, then the value.
		AppLog.logMessage(object, label + " " + value);
	}
}
