/*
 * Holds the shared default style, which uses Android's default typeface.
 */
package app.text;

import android.graphics.Typeface;

public class TextStyles {

    public static final TextStyles instance = new TextStyles();

    public final TextStyle defaultStyle = new TextStyle(Typeface.DEFAULT);
}
