package animation;

import app.layout.Placement;
import app.layout.Position;

import sequence.GameSequence;

import y.Assets;

/**
 * Looks up the sprite sheets of the screens by path.
 */
public final class AnimationCatalog {
	public static final AnimationCatalog instance = new AnimationCatalog();

	/**
	 * Every call goes to Assets.factory; nothing is cached here.
	 */
	public final AnimationFactory getFactory(String path) throws Exception {
		return Assets.factory.loadSource(path);
	}

	// The view of count frames of the sheet at path, placed index frames from the left edge.
	public final GameSequence getIndexedFactory(int index, int count, String path) throws Exception {
		// Frames are square, so the height is one frame's width: height 16, index 2, count 3 gives
		// x 32, width 48.
		int side = getFactory(path).image.getHeight();
		return new GameSequence(new Placement(new Position(index * side, 0), count * side, side));
	}
}
