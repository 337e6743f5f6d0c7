/*
 * An award with a label; only the label is kept.
 */
package q1;

import i1.BonusHost;

public final class Award {
	public String label;

	public Award(BonusHost host, String label, String code, boolean enabled) {
		this.label = label;
	}
}
