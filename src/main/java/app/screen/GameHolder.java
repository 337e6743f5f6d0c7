/*
 * Holds a BaseGame reference next to a TickState sized from the default width and height and the
 * given progress.
 */
package app.screen;

import progress.Progress;

import tick.TickState;

import z2.Defaults;

public final class GameHolder extends TickState {
	public static final int DEFAULT_ID = 0;

	public BaseGame game;

	public GameHolder(Progress progress) {
		super(Defaults.INSTANCE.width, Defaults.INSTANCE.height, progress);
	}
}
