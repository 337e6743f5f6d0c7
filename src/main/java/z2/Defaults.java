package z2;

import settings.Setting;

public final class Defaults {
	public static final Defaults INSTANCE = new Defaults();

	/**
	 * A 240 by 320 screen: 15 cells of 16 pixels in a row span exactly the 240 width.
	 */
	public final int width = 240;
	public final int height = 320;
	// Sprite grid cells are tileSet pixels square, tiles to a row.
	public final Setting tileSet = new Setting(16);
	public final Setting tiles = new Setting(15);
}
