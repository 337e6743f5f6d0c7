package screen;

import app.display.DisplayInfo;

/**
 * The screen size and the display size in pixels, width first, from Android's display metrics.
 */
public final class ScreenInfo {

	public static final ScreenInfo instance = new ScreenInfo();

	public final int[] size;

	public final int[] displaySize;

	public ScreenInfo() {
		int[] dimensions = DisplayInfo.instance.dimensions;
		size = dimensions.clone();
		displaySize = dimensions.clone();
	}
}
