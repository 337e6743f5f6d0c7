/*
 * Carries one value of any type to onStateChanged listeners.
 */
package app.state;

public final class StateEvent {

	public final Object value;

	public StateEvent(Object value) {
		this.value = value;
	}
}
