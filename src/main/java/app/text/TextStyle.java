/*
 * A text style made only of its typeface.
 */
package app.text;

import android.graphics.Typeface;

public class TextStyle {

    public final Typeface font;

    public TextStyle(final Typeface font) {
        this.font = font;
    }
}
