package events;

import layer.GameLayer;

import sequence.SequenceStep;

/**
 * A screen's place in its sequence: the screen and the step it is on.
 */
public final class LevelEvent extends SequenceStep {
	public final GameLayer screen;
	public final SequenceStep step;

	public LevelEvent(GameLayer screen, SequenceStep step) {
		this.screen = screen;
		this.step = step;
	}
}
