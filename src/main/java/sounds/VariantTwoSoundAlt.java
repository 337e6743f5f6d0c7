/*
 * Holds a shared instance whose constructor names this sound and calls load.
 */
package sounds;

public final class VariantTwoSoundAlt extends Sound {
	public static final VariantTwoSoundAlt instance = new VariantTwoSoundAlt();

	public VariantTwoSoundAlt() {
		super("VariantTwoSoundAlt");
		load();
	}
}
