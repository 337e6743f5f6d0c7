/*
 * A HUD piece that keeps a reference to the shared lives counter.
 */
package hud;

import animation.Animation;

import counters.LivesCounter;

public final class LivesHud {
	public final LivesCounter lives;

	public LivesHud(Animation icon, LivesCounter lives) {
		this.lives = lives;
	}
}
