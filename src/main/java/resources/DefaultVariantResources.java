/*
 * Shared resource paths for the default variant: a main image and idle image.
 */
package resources;

public final class DefaultVariantResources {
	public static final DefaultVariantResources instance = new DefaultVariantResources();

	public final String resource = "/default.png";
	public final String idleResource = "/default_idle.png";
}
