package layer;

import app.timer.Timer;

/**
 * A timer read as a gate: open once delay ms have passed since it was last reset.
 */
public class InputGate extends Timer {

	public InputGate(int delay) {
		super(delay);
	}

	public boolean isActive() {
		// Example: with a delay of 300 and startTime 1000, the gate stays closed until 1300.
		return System.currentTimeMillis() - startTime >= delay;
	}
}
