/*
 * Holds a shared instance whose constructor names this alternate sound and calls load.
 */
package sounds;

public final class VariantThreeSoundAlt extends Sound {
	public static final VariantThreeSoundAlt instance = new VariantThreeSoundAlt();

	public VariantThreeSoundAlt() {
		super("VariantThreeSoundAlt");
		load();
	}
}
