/*
 * Shared resource paths for variant three: a main image and an idle image.
 */
package resources;

public final class VariantThreeResources {
	public static final VariantThreeResources instance = new VariantThreeResources();

	public final String resource = "/variant_three.png";
	public final String idleResource = "/variant_three_idle.png";
}
