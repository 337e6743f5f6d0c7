package y4;

import sounds.Sound;

/**
 * The sounds of what happens to others.
 */
public final class Effect extends Sound {
	/**
	 * Loaded as Effect initialises, since the constructor calls load.
	 */
	public static final Effect KILL = new Effect("Kill");

	public Effect(String name) {
		super(name);
		load();
	}
}
