/*
 * Receives the game's general messages and, through a separate method, destruction events.
 */
package v0;

import g4.Message;

public interface EventHandler {

	void onEvent(Message event);

	void onDestroyed(DestroyEvent event);
}
