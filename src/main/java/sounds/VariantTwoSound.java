/*
 * Holds a shared instance whose constructor names this sound and calls load.
 */
package sounds;

public final class VariantTwoSound extends Sound {
	public static final VariantTwoSound instance = new VariantTwoSound();

	public VariantTwoSound() {
		super("VariantTwoSound");
		load();
	}
}
