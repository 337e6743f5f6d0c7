package t0;

import app.graphics.GraphicsContext;
import app.scene.Element;

import l3.SoundPlayer;

import y.Particle;

/**
 * Particles that play at their owner's place: each update steps them, paint draws them there.
 */
public class ParticleEffects extends SoundPlayer {
	public final Element owner;
	public final Particle[] particles;

	public ParticleEffects(Element owner, Particle[] particles) {
		this.owner = owner;
		// The array is kept, not copied, so later changes to it show here.
		this.particles = particles;
	}

	@Override
	public void update() {
		// Each update steps every particle once, in array order.
		for (int i = 0; i < particles.length; i++) {
			particles[i].step();
		}
	}

	@Override
	public void paint(GraphicsContext graphics) {
		for (int i = 0; i < particles.length; i++) {
			// Reads the owner's place on every paint, so the particles follow it as it moves.
			particles[i].paint(graphics, owner.x, owner.y);
		}
	}
}
