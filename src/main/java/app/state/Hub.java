package app.state;

import app.node.Component;

/**
 * Holds the component that lifecycle listeners register with.
 */
public final class Hub {

	/**
	 * Capacity 0: the queue grows on the first register.
	 */
	public static final Component component = new Component(0);
}
