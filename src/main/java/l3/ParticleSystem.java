/*
 * Anything that paints itself onto a given graphics context.
 */
package l3;

import app.graphics.GraphicsContext;

public interface ParticleSystem {

	void paint(GraphicsContext graphics);
}
