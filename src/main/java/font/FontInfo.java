package font;

import android.graphics.Paint;

/**
 * The size of one character of the default font.
 */
public final class FontInfo {

	public static final FontInfo instance = new FontInfo();

	public final int charWidth;

	public final int charHeight;

	public FontInfo() {
		Paint paint = new Paint();
		// Width of a wide glyph, truncated to whole pixels.
		charWidth = (int) paint.measureText("W");
		// The text size of a fresh Paint serves as the character height.
		charHeight = (int) paint.getTextSize();
	}
}
