package weapon;

import animation.Animation;

import tick.TickState;

/**
 * A weapon a screen holds; its animation faces the screen's direction.
 */
public abstract class Weapon {
	public final Animation animation;

	public Weapon(Animation animation) {
		this.animation = animation;
	}

	public Animation getAnimation() {
		return animation;
	}

	/**
	 * Subclasses fire with the tick's size and progress; any exception passes to the caller.
	 */
	public abstract void fire(TickState tickState) throws Exception;
}
