/*
 * One shared instance holds all ten buttons: A, B, C, X, Y, Z, L1, R1, L2 and R2.
 */
package input;

import android.view.KeyEvent;

/**
 * The game controller buttons, with Android's key codes as ids.
 */
public final class ControllerKeys {

	/**
	 * Built when the class first loads, so every caller shares these same ten InputKey objects.
	 */
	public static final ControllerKeys instance = new ControllerKeys();

	/**
	 * KeyEvent constants match the keyCode Android puts on a button's KeyEvent, so codes compare
	 * directly.
	 */
	public final InputKey buttonA = new InputKey(KeyEvent.KEYCODE_BUTTON_A, "Button A");
	public final InputKey buttonB = new InputKey(KeyEvent.KEYCODE_BUTTON_B, "Button B");
	public final InputKey buttonC = new InputKey(KeyEvent.KEYCODE_BUTTON_C, "Button C");
	public final InputKey buttonX = new InputKey(KeyEvent.KEYCODE_BUTTON_X, "Button X");
	public final InputKey buttonY = new InputKey(KeyEvent.KEYCODE_BUTTON_Y, "Button Y");
	public final InputKey buttonZ = new InputKey(KeyEvent.KEYCODE_BUTTON_Z, "Button Z");
	public final InputKey buttonL1 = new InputKey(KeyEvent.KEYCODE_BUTTON_L1, "Button L1");
	public final InputKey buttonR1 = new InputKey(KeyEvent.KEYCODE_BUTTON_R1, "Button R1");
	public final InputKey buttonL2 = new InputKey(KeyEvent.KEYCODE_BUTTON_L2, "Button L2");
	public final InputKey buttonR2 = new InputKey(KeyEvent.KEYCODE_BUTTON_R2, "Button R2");
}
