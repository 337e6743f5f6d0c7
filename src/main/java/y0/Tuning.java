/*
 * Shares default timing and bonus settings, built with values 4 and 2.
 */
package y0;

import settings.Setting;

public final class Tuning {
	public static final Tuning DEFAULTS = new Tuning();

	public final Setting timing = new Setting(4);
	public final Setting bonus = new Setting(2);
}
