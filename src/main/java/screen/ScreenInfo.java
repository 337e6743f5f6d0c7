package screen;

import app.display.DisplayInfo;

/**
 * The screen size and the display size in pixels, width first, copied from DisplayInfo.
 */
public final class ScreenInfo {

	public static final ScreenInfo instance = new ScreenInfo();

	public final int[] size;

	public final int[] displaySize;

	public ScreenInfo() {
		int[] dimensions = DisplayInfo.instance.dimensions;
		// Copies are taken, so later changes to DisplayInfo do not show until update runs.
		size = dimensions.clone();
		displaySize = dimensions.clone();
	}

	// Takes DisplayInfo's size again, after a display change.
	public void update() {
		int[] dimensions = DisplayInfo.instance.dimensions;
		// Copies only width and height into the existing arrays, so references to size and
		// displaySize stay valid.
		System.arraycopy(dimensions, 0, size, 0, 2);
		System.arraycopy(dimensions, 0, displaySize, 0, 2);
	}
}
