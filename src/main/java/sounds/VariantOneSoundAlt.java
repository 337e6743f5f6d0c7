/*
 * A sound named VariantOneSoundAlt that loads its media when built.
 */
package sounds;

public final class VariantOneSoundAlt extends Sound {
	public static final VariantOneSoundAlt instance = new VariantOneSoundAlt();

	public VariantOneSoundAlt() {
		super("VariantOneSoundAlt");
		load();
	}
}
