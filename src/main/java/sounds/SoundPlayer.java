/*
 * Forwards play, stop and close to one Player backend, unchanged.
 */
package sounds;

import playback.Player;

/**
 * Plays one sound through its backend.
 */
public final class SoundPlayer {

	public final Player backend;

	public SoundPlayer(Player backend) {
		this.backend = backend;
	}

	public void play() {
		backend.play();
	}

	public void stop() {
		backend.stop();
	}

	/**
	 * With an AndroidPlayer backend, this releases the MediaPlayer.
	 */
	public void close() {
		backend.close();
	}
}
