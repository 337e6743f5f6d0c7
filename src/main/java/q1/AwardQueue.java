/*
 * Keeps a shared EventQueue of awards in the order show adds them.
 */
package q1;

import app.queue.EventQueue;

/**
 * The awards shown, in order.
 */
public final class AwardQueue {
	public static final AwardQueue INSTANCE = new AwardQueue();

	public final EventQueue shown = new EventQueue();

	public final void show(Award award) {
		shown.add(award);
	}
}
