package animation;

import app.graphics.GraphicsContext;

/**
 * A sprite picture that draws itself with its top left corner at x, y.
 */
public abstract class Animation {

	/**
	 * x, y are in the canvas's current coordinates, after any translate.
	 */
	public abstract void paint(GraphicsContext graphics, int x, int y);
}
