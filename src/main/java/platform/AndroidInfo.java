/*
 * Holds the device's API level, read from Build.VERSION.SDK_INT.
 */
package platform;

import android.os.Build;

public final class AndroidInfo {

	public static final AndroidInfo instance = new AndroidInfo();

	public int sdkVersion = Build.VERSION.SDK_INT;
}
