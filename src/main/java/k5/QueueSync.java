package k5;

import app.context.SceneContext;
import app.queue.EventQueue;

import c5.Sink;

/**
 * Collects events in its own queue and, on flush, moves them into the target queue. An event is
 * held once in each.
 */
public class QueueSync implements SceneContext, Sink {
	public final EventQueue target;
	public final EventQueue queue = new EventQueue();

	public QueueSync(EventQueue target) {
		this.target = target;
	}

	@Override
	public synchronized void add(Object event) {
		// Duplicates by equals are dropped, so a key held over several ticks is queued only once.
		if (!queue.contains(event)) {
			queue.add(event);
		}
	}

	@Override
	public synchronized void flush() {
		// Both methods lock this, so no add can slip in between copying and clearing.
		for (int i = 0; i < queue.size; i++) {
			Object event = queue.get(i);
			// An event already waiting in target is not added a second time.
			if (!target.contains(event)) {
				target.add(event);
			}
		}
		queue.clear();
	}
}
