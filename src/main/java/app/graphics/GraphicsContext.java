package app.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * The drawing surface: an android Canvas and the Paint that every call draws with.
 */
public class GraphicsContext {

    public final Canvas canvas;
    /**
     * Shared by every call, so a color or font set stays for all later draws.
     */
    public final Paint paint = new Paint();

    public GraphicsContext(final Canvas canvas) {
        this.canvas = canvas;
    }

    public void setFont(final Typeface font) {
        this.paint.setTypeface(font);
    }

    public void setColor(final int color) {
        this.paint.setColor(color);
    }

    /**
     * Draws the first length chars with x at their left and y on their baseline; anchor 0 is the
     * only one the callers use.
     */
    public void drawChars(final char[] chars, final int length, final int x, final int y, final int anchor) {
        // The style is set on every call because the rect methods switch the shared Paint between
        // FILL and STROKE.
        this.paint.setStyle(Paint.Style.FILL);
        this.canvas.drawText(chars, 0, length, x, y, this.paint);
    }

    public void drawRect(final int x, final int y, final int width, final int height) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.canvas.drawRect(x, y, x + width, y + height, this.paint);
    }

    public void fillRect(final int x, final int y, final int width, final int height) {
        this.paint.setStyle(Paint.Style.FILL);
        this.canvas.drawRect(x, y, x + width, y + height, this.paint);
    }

    /**
     * Moves the origin of every later drawing call by x, y.
     */
    public void translate(final int x, final int y) {
        // Calls add up: translating by 5, 0 twice moves the origin 10 pixels.
        this.canvas.translate(x, y);
    }
}
