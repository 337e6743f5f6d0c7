package audio;

import sounds.Sound;

/**
 * The game's sounds; initialized is true once they are loaded.
 */
public final class SoundSet {

	public final Sound[] sounds;

	/**
	 * Starts false. Nothing in this class sets it.
	 */
	public boolean initialized;

	public SoundSet(Sound[] sounds) {
		this.sounds = sounds;
	}

	/**
	 * Returns the array itself, not a copy.
	 */
	public Sound[] getSounds() {
		return sounds;
	}
}
