package a1;

/**
 * The platform supports a feature when it is enabled in features.Features.
 */
public final class Platform {
	public static final Platform INSTANCE = new Platform();

	/**
	 * Each call asks features.Features.instance for the key; the answer is not cached here.
	 */
	public boolean supports(String feature) {
		return features.Features.instance.isEnabled(feature);
	}
}
