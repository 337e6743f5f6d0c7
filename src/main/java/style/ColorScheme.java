/*
 * Shares one instance whose foreground text style is the default style from TextStyles.
 */
package style;

import app.text.TextStyle;
import app.text.TextStyles;

public class ColorScheme {

    public static final ColorScheme instance = new ColorScheme();

    public final TextStyle foreground = TextStyles.instance.defaultStyle;
}
