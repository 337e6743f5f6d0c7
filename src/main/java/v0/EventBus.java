package v0;

import app.queue.EventQueue;

/**
 * The handlers that take the game's messages.
 */
public final class EventBus {
	/**
	 * Created when the class initialises; instance() always returns this one.
	 */
	private static final EventBus bus = new EventBus();

	public final EventQueue handlers = new EventQueue();

	public static EventBus instance() {
		return bus;
	}

	public void remove(EventHandler handler) {
		handlers.remove(handler);
	}
}
