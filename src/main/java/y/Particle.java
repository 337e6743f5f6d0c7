package y;

import app.graphics.GraphicsContext;

/**
 * An animation a particle system plays: it steps as game time passes and draws itself.
 */
public interface Particle {

	void step();

	/**
	 * The place to draw at; ParticleEffects passes its owner's x and y.
	 */
	void paint(GraphicsContext graphics, int x, int y);
}
