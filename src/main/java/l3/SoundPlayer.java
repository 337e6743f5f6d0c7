package l3;

import app.graphics.GraphicsContext;

/**
 * Plays a screen's effects as game time passes; this one has none, so it does nothing.
 */
public class SoundPlayer implements ParticleSystem {
	/**
	 * A shared instance for screens without effects. Both methods do nothing.
	 */
	public static final SoundPlayer SILENT = new SoundPlayer();

	public void update() {
	}

	@Override
	public void paint(GraphicsContext graphics) {
	}
}
