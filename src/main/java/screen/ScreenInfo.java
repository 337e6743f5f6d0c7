package screen;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The screen size and the display size in pixels, width first, from Android's display metrics.
 */
public final class ScreenInfo {

	public static final ScreenInfo instance = new ScreenInfo();

	public final int[] size;

	public final int[] displaySize;

	public ScreenInfo() {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		size = new int[] { metrics.widthPixels, metrics.heightPixels };
		displaySize = new int[] { metrics.widthPixels, metrics.heightPixels };
	}
}
