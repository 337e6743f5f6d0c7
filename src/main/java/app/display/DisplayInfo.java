package app.display;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DisplayInfo {

    public static final DisplayInfo instance = new DisplayInfo();

    // Width and height in pixels, from Android's display metrics.
    public final int[] dimensions = new int[2];

    /**
     * Filled once when the class loads, then again on each update.
     */
    private DisplayInfo() {
        update();
    }

    // Reads the display's size as it is now, after a display change too.
    public void update() {
        // The system resources give the display's metrics without any activity context.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        dimensions[0] = metrics.widthPixels;
        dimensions[1] = metrics.heightPixels;
    }
}
