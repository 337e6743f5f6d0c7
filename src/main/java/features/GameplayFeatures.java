/*
 * Shared name of the extra lives feature, held as a string.
 */
package features;

public final class GameplayFeatures {
	public static final GameplayFeatures instance = new GameplayFeatures();

	public final String extraLives = "Extra Lives";
}
