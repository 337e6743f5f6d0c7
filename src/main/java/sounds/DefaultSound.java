/*
 * A sound named DefaultSound that loads its media when built.
 */
package sounds;

public final class DefaultSound extends Sound {
	public static final DefaultSound instance = new DefaultSound();

	public DefaultSound() {
		super("DefaultSound");
		load();
	}
}
