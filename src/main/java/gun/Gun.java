/*
 * A Weapon whose firing queues one new shot point into the Projectiles it was given.
 */
package gun;

import animation.Animation;

import app.geometry.Point;

import projectile.Projectiles;

import tick.TickState;

public final class Gun extends GunSetup implements Fireable {
	public final Projectiles projectiles;

	public Gun(Animation animation, Projectiles projectiles) {
		super(animation);
		this.projectiles = projectiles;
	}

	// A shot starts where the owner is.
	@Override
	public final void fire(TickState tickState) {
		// owner comes from GunSetup and must be set before firing, or this throws
		// NullPointerException.
		projectiles.shots.add(new Point(owner.x, owner.y));
	}
}
