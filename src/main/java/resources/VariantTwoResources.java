/*
 * Shared resource paths for variant two: a main image and an idle image.
 */
package resources;

public final class VariantTwoResources {
	public static final VariantTwoResources instance = new VariantTwoResources();

	public final String resource = "/variant_two.png";
	public final String idleResource = "/variant_two_idle.png";
}
