/*
 * Holds delta, the x distance that Input.update last measured for its owner.
 */
package app.controls;

public class Motion {
	public int delta;
}
