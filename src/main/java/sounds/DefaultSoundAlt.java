/*
 * A sound named DefaultSoundAlt that loads its media when built.
 */
package sounds;

public final class DefaultSoundAlt extends Sound {
	public static final DefaultSoundAlt instance = new DefaultSoundAlt();

	public DefaultSoundAlt() {
		super("DefaultSoundAlt");
		load();
	}
}
