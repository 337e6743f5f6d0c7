package weapon;

import animation.Animation;

/**
 * A weapon with a stock: count is how many are left.
 */
public abstract class CountedWeapon extends Weapon {
	public int count;

	public CountedWeapon(Animation animation, int count) {
		super(animation);
		// The count is not checked: zero or negative is stored as given.
		this.count = count;
	}
}
