/*
 * A sound named VariantOneSound that loads its media when built.
 */
package sounds;

public final class VariantOneSound extends Sound {
	public static final VariantOneSound instance = new VariantOneSound();

	public VariantOneSound() {
		super("VariantOneSound");
		load();
	}
}
