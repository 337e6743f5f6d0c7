package sounds;

import android.media.MediaPlayer;

import app.effects.SoundEffect;
import app.resources.SoundResource;

/**
 * A named sound; load() gives it a new player over an Android MediaPlayer.
 */
public class Sound extends SoundEffect implements SoundResource {

	public Sound(String name) {
		this.name = name;
	}

	public void load() {
		soundPlayer = new SoundPlayer(new AndroidPlayer(new MediaPlayer()));
	}
}
