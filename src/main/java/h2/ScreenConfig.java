package h2;

public final class ScreenConfig {
	public static final ScreenConfig DEFAULT = new ScreenConfig();

	// 26 frames: two direction bands of 13.
	public final String assetPath = "/game_sprite.png";
	/**
	 * Paths start with a slash, like the resource paths Sound loads.
	 */
	public final String layoutKey = "/game_end.png";
}
