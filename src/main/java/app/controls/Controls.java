/*
 * Anything that hands out an Input, the tracker of its owner's movement.
 */
package app.controls;

public interface Controls {

	Input getInput();
}
