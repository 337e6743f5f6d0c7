package time;

import app.timer.Timer;

/**
 * The AI's clock: with no delay it is ready on every check.
 */
public final class Clock extends Timer {
	/**
	 * One shared clock; each new Clock is a separate timer.
	 */
	public static final Clock instance = new Clock();

	public Clock() {
		// A delay of 0 is what makes it ready on every check.
		super(0);
	}
}
