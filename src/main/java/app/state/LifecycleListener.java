/*
 * Implementers handle state changes, start, stop and system events.
 */
package app.state;

import events.SystemEvent;

public interface LifecycleListener {

	void onStateChanged(StateEvent evt);

	void onStart();

	void onStop();

	void onEvent(SystemEvent event);
}
