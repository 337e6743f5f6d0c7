/*
 * Holds a shared instance whose constructor names this sound and calls load.
 */
package sounds;

public final class VariantThreeSound extends Sound {
	public static final VariantThreeSound instance = new VariantThreeSound();

	public VariantThreeSound() {
		super("VariantThreeSound");
		load();
	}
}
