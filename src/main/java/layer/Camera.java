package layer;

import app.graphics.GraphicsContext;

/**
 * Holds no state. The offset lives in graphics.
 */
public class Camera {

	// Later drawing on graphics is placed relative to x, y.
	public void setOrigin(GraphicsContext graphics, int x, int y) {
		graphics.translate(x, y);
	}
}
