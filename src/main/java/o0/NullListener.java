package o0;

import control.Controller;

/**
 * A controller that sends nothing.
 */
public final class NullListener extends Controller {
	/**
	 * Holds no state, so one instance serves every screen.
	 */
	public static final NullListener INSTANCE = new NullListener();

	@Override
	public final void update() {
	}
}
