package i1;

import app.queue.EventQueue;

import k5.QueueSync;

/**
 * The HUD's events, held until the game flushes them into its own queue.
 */
public final class HudLayer extends QueueSync {
	public HudLayer(EventQueue events, int index) {
		// events is the target queue that flush moves this layer's events into.
		super(events);
	}
}
