/*
 * Anything that handles a tick given a TickState; may throw.
 */
package r2;

import tick.TickState;

public interface Tickable {

	void onTick(TickState tickState) throws Exception;
}
