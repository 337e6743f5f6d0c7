package motion;

import app.controls.Input;

/**
 * Gives a controller the motion of the screen it drives.
 */
public class MotionAdapter {
	public final Input input;

	public MotionAdapter(Input input) {
		this.input = input;
	}
}
