package i4;

import k1.GameEvent;

import tick.TickState;

/**
 * Handles the key events of one type; EMPTY handles them by doing nothing.
 */
public class Layer {
	/**
	 * A shared placeholder for event types that have no handler of their own.
	 */
	public static final Layer EMPTY = new Layer();

	/**
	 * Does nothing here. Subclasses handle one event type.
	 */
	public void process(TickState tickState, GameEvent event) throws Exception {
	}
}
