/*
 * Places a two-part name label at one of several screen anchors and draws it. Construction stores
 * alignment and size, then computes the anchor point from the current display dimensions through
 * updateSize and computeLayout. The result is kept as startX and lineHeight for draw. updateSize
 * can be called again to recompute the anchor from DisplayInfo. draw sets the style's font and
 * writes the first and last name at that point, with the last name offset by a given space width.
 */
package app.render;

import android.util.Log;

import app.display.DisplayInfo;
import app.events.DisplayChangeEvent;
import app.features.FeatureKeys;
import features.Features;
import app.font.FontInfo;
import app.geometry.Point;
import app.graphics.GraphicsContext;
import app.log.LogFormatter;
import app.logging.LogUtil;
import app.logging.SimpleLog;
import app.text.TextStyle;
import app.text.TextStyles;

public class LabelRenderer {

	public final SimpleLog fontSettings = SimpleLog.instance;

	public int alignment;
	public int padding = 2;
	public int topMargin;
	public int width;
	public int height;

	public SoundPlayer layout;

	public int lineHeight;

	public TextStyle textStyle;

	public int startX;

	public final int lineSpacing = FontInfo.instance.lineSpacing;

	public LabelRenderer(final int alignment, final int width) {
		this(alignment, 16, width, TextStyles.instance.defaultStyle);
	}

	public LabelRenderer(final int alignment, final int height,
			final int width, final TextStyle textStyle) {
		this.alignment = alignment;
		
		// Top-aligned labels sit at padding, 2 pixels, from the top when the feature key is
		// enabled, otherwise 5 further down at 7.
		this.topMargin = Features.instance.isEnabled(FeatureKeys.instance.key) ? this.padding : this.padding + 5;
		
		this.width = width;
		this.height = height;

		// updateSize runs before textStyle is assigned; it needs only alignment, size, padding and
		// topMargin, which are all set above it.
		this.updateSize(null);

		this.textStyle = textStyle;
		// getClass throws a NullPointerException here when a null style was passed, so the failure
		// shows at construction rather than in draw.
		this.textStyle.getClass();
	}

	public final SoundPlayer computeLayout(final int displayWidth, final int displayHeight) {

		int area;
		int xPos;
		int yPos;
        
		// Alignments 0 to 5 choose bottom or top and left, right or centre. For example, alignment
		// 0 on an 800-pixel-high display with height 16 gives x 4 and y 800 − 16 − 2 = 782.
		if (0 == alignment) {

			area = displayHeight - this.height;

			xPos = padding + 2;
			yPos = area - padding;

		} else if (1 == alignment) {

			xPos = displayWidth - this.width;

			area = displayHeight - this.height;
            yPos = area - padding;

		} else if (2 == alignment) {

			xPos = padding + 2;
            yPos = this.topMargin;
            
		} else if (3 == alignment) {

			xPos = displayWidth - this.width;
            yPos = this.topMargin;

		} else if (5 == alignment) {

			xPos = (displayWidth - this.width) / 2;
            yPos = this.topMargin;
            
		} else if (4 == alignment) {

			xPos = (displayWidth - this.width) / 2;
			
			area = displayHeight - this.height;
			yPos = area - padding;

		} else if (6 == alignment) {

			// Alignment 6 uses the label's own height and width as x and y.
			xPos = this.height;
            yPos = this.width;
            
        } else {
        	// Any other alignment anchors the label at the origin.
        	xPos = 0;
        	yPos = 0;
        }

		// The point is wrapped in a Point-kind SoundPlayer, whose queueLimit is 0.
		return new SoundPlayer(new Point(xPos, yPos));
	}

	public void updateSize(DisplayChangeEvent u) {

		try {
            
            int[] dimensions = DisplayInfo.instance.dimensions;

			final int displayWidth = dimensions[0];
			final int displayHeight = dimensions[1];

			this.layout = this.computeLayout(displayWidth, displayHeight);

            Point point = (Point) this.layout.content;

			// startX and lineHeight receive the anchor's x and y coordinates; draw uses lineHeight
			// as the y position for both names.
			this.startX = point.getX();
			this.lineHeight = point.getY();

		} catch (Exception e) {
			synchronized (LogUtil.class) {
				Log.i("org.allbinary", LogFormatter.instance.format("onDisplayChangeEvent", "Exception", e));
			}
		}
	}

	public final void draw(final GraphicsContext canvas, final char[] firstName,
			final int firstNameLength, final char[] lastName,
			final int lastNameLength, final int spaceWidth) {

		this.fontSettings.getClass();
		canvas.setFont(this.textStyle.font);

		// The last argument passes the layout's queueLimit, which the Point constructor leaves at
		// 0.
		canvas.drawChars(firstName, firstNameLength, startX, this.lineHeight, this.layout.queueLimit);
		// Both names share the same y; the x of the last name is startX plus spaceWidth.
		canvas.drawChars(lastName, 
				lastNameLength, startX + spaceWidth, this.lineHeight, this.layout.queueLimit);
	}

}
