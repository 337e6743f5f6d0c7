package events;

import layer.GameLayer;

import sequence.SequenceStep;

/**
 * The step a screen's sequence starts on.
 */
public final class LevelEvent extends SequenceStep {
	public LevelEvent(GameLayer screen, SequenceStep step) {
	}
}
