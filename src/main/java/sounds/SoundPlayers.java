package sounds;

import app.render.SoundPlayer;

/**
 * The queue of sound effects the screens request; processQueue plays them.
 */
public final class SoundPlayers {
	/**
	 * An app.render.SoundPlayer, not the sounds.SoundPlayer of this package.
	 */
	public static final SoundPlayer instance = new SoundPlayer();
}
