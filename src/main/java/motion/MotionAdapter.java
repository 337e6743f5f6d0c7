/*
 * Built from an Input, but its constructor keeps nothing from it.
 */
package motion;

import app.controls.Input;

public class MotionAdapter {
	public MotionAdapter(Input input) {
	}
}
