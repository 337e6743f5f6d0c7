package q1;

import i1.BonusHost;

public final class Award {
	public final BonusHost host;
	public String label;
	public final String code;
	public final boolean enabled;

	public Award(BonusHost host, String label, String code, boolean enabled) {
		this.host = host;
		this.label = label;
		this.code = code;
		this.enabled = enabled;
	}
}
