package a1;

/**
 * Keys of the features a platform may support.
 */
public final class Features {
	/**
	 * The keys are instance fields, so callers read them through this one shared instance.
	 */
	public static final Features ALL = new Features();

	public final String slideAnimation = "Slide Animation";
	public final String particles = "Particles";
	public final String hudDetail = "HUD Detail";
}
