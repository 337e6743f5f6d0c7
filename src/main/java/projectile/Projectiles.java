package projectile;

import app.queue.EventQueue;

/**
 * The shots the guns have fired.
 */
public final class Projectiles {
	public static final Projectiles instance = new Projectiles();

	/**
	 * Gun.fire adds one point here for each shot.
	 */
	public final EventQueue shots = new EventQueue();
}
