/*
 * Something that can fire given the tick state; firing may throw.
 */
package gun;

import tick.TickState;

public interface Fireable {
	void fire(TickState tickState) throws Exception;
}
