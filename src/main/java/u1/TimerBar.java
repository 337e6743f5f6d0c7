package u1;

import s1.GaugeBar;

/**
 * The game time bar at the top right: segment of its segments are filled.
 */
public final class TimerBar extends GaugeBar {
	/**
	 * An instance field, so each bar carries its own limit.
	 */
	public final int max = 10000;
	/**
	 * Starts at 0 and is not held within max here.
	 */
	public int value;

	public TimerBar() {
		super(0xFFFFFF00, 2);
	}
}
