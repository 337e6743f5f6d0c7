package g0;

import android.content.res.Resources;

/**
 * A count and its goal. DISPLAY measures the display's bottom inset, KILLS counts kills.
 */
public class Metrics {
	/**
	 * Shared instances. goal stays 0 until someone sets it.
	 */
	public static final Metrics DISPLAY = new Metrics();
	public static final Metrics KILLS = new Metrics();

	public int current;
	public int goal;

	// Sets current to the height of Android's navigation bar, the inset at the display's bottom.
	public void measure() {
		Resources resources = Resources.getSystem();
		int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
		// getIdentifier returns 0 when no such resource exists, so current is then 0.
		current = (id == 0) ? 0 : resources.getDimensionPixelSize(id);
	}
}
