package sounds;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.effects.SoundEffect;
import app.resources.SoundResource;

/**
 * A named sound; load() gives it a new player over an Android MediaPlayer, prepared with the
 * sound file of its name (a classpath resource, copied to a file that the MediaPlayer can open).
 */
public class Sound extends SoundEffect implements SoundResource {

	public Sound(String name) {
		this.name = name;
	}

	public void load() {
		MediaPlayer mediaPlayer = new MediaPlayer();
		// The name must match a classpath resource. A missing one gives a null stream, and the
		// copy then fails into the catch.
		try (InputStream media = Sound.class.getResourceAsStream("/" + name + ".wav")) {
			// Copied because MediaPlayer takes a file path, not a classpath stream.
			// REPLACE_EXISTING overwrites earlier copies.
			File file = new File(System.getProperty("java.io.tmpdir"), name + ".wav");
			Files.copy(media, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			mediaPlayer.setDataSource(file.getPath());
			mediaPlayer.prepare();
		} catch (Exception e) {
			// Logged, not thrown, so one missing sound does not stop construction.
			Log.e("org.samplegames", "No media for sound " + name, e);
		}
		// Runs even after a failure, so every sound gets a player, which may be unprepared.
		soundPlayer = new SoundPlayer(new AndroidPlayer(mediaPlayer));
	}
}
