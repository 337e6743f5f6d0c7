/*
 * Adapts an Android MediaPlayer to Player, passing each call straight through.
 */
package sounds;

import android.media.MediaPlayer;

import playback.Player;

public final class AndroidPlayer implements Player {

	public final MediaPlayer mediaPlayer;

	public AndroidPlayer(MediaPlayer mediaPlayer) {
		this.mediaPlayer = mediaPlayer;
	}

	@Override
	public void play() {
		mediaPlayer.start();
	}

	@Override
	public void stop() {
		mediaPlayer.stop();
	}

	@Override
	public void close() {
		// release frees the MediaPlayer; after close it cannot be played again.
		mediaPlayer.release();
	}
}
