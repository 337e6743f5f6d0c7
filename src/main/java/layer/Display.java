package layer;

import app.display.DisplayInfo;
import app.scene.Bounds;

/**
 * The area a screen draws in: the whole display, from its top left corner.
 */
public class Display {
	/**
	 * The size is read once, when the Display is created. Later display changes do not update it.
	 */
	public final Bounds bounds = new Bounds(DisplayInfo.instance.dimensions[0], DisplayInfo.instance.dimensions[1]);
}
