package y4;

import sounds.Sound;
import sounds.SoundPlayers;

/**
 * Queues a sound on the screens' sound queue, which plays it when processed.
 */
public final class SoundBank {
	public static final SoundBank INSTANCE = new SoundBank();

	public void play(Sound sound) {
		// Returns at once; the sound plays only when the queue is processed.
		SoundPlayers.instance.enqueue(sound);
	}
}
