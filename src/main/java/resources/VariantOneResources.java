/*
 * Shared resource paths for variant one: a main image and an idle image.
 */
package resources;

public final class VariantOneResources {
	public static final VariantOneResources instance = new VariantOneResources();

	public final String resource = "/variant_one.png";
	public final String idleResource = "/variant_one_idle.png";
}
