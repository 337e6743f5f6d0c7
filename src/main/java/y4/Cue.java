package y4;

import sounds.Sound;

/**
 * The sounds that mark a move.
 */
public final class Cue extends Sound {
	/**
	 * Loaded as Cue initialises, since the constructor calls load.
	 */
	public static final Cue ADVANCE = new Cue("Advance");

	public Cue(String name) {
		super(name);
		load();
	}
}
