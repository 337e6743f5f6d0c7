/*
 * A world item that carries one weapon, fixed when the item is built.
 */
package weapon;

import world.WorldItem;

public class WeaponPickup extends WorldItem {
	public final Weapon weapon;

	public WeaponPickup(Weapon weapon) {
		this.weapon = weapon;
	}

	public Weapon getWeapon() {
		return weapon;
	}
}
