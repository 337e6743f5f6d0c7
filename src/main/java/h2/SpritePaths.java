/*
 * A shared default holding one particle sprite resource path.
 */
package h2;

public final class SpritePaths {
	public static final SpritePaths DEFAULT = new SpritePaths();

	public final String path = "/particle.png";
}
