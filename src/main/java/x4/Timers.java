/*
 * Shares one static bonus timer that callers can add time to.
 */
package x4;

import u2.BonusTimer;

public final class Timers {
	public static final BonusTimer BONUS = new BonusTimer();
}
