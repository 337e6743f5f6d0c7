package app.display;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DisplayInfo {

    public static final DisplayInfo instance = new DisplayInfo();

    // Width and height in pixels, from Android's display metrics.
    public final int[] dimensions;

    private DisplayInfo() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        this.dimensions = new int[] {metrics.widthPixels, metrics.heightPixels};
    }
}
