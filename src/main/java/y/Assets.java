/*
 * Decodes bitmaps from classpath resources and wraps them in animation factories; both factory
 * methods go through load, so a missing or undecodable resource reaches them the same way.
 * viewport builds a game sequence placed at the top left corner with the given size.
 */
package y;

import java.io.InputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import animation.AnimationFactory;
import animation.IndexedAnimationFactory;

import app.layout.Placement;
import app.layout.Position;

import sequence.GameSequence;

/**
 * Loads sprite sheets from the classpath.
 */
public final class Assets {
	public static final Assets factory = new Assets();

	/**
	 * Gives a plain animation factory over the decoded sheet.
	 */
	public AnimationFactory loadSource(String path) throws Exception {
		return new AnimationFactory(load(path));
	}

	/**
	 * Gives an indexed animation factory over the same kind of decoded sheet.
	 */
	public IndexedAnimationFactory layout(String path) throws Exception {
		return new IndexedAnimationFactory(load(path));
	}

	// A screen width by height at the top left corner.
	public GameSequence viewport(int width, int height, String path) {
		return new GameSequence(new Placement(new Position(0, 0), width, height));
	}

	public Bitmap load(String path) throws Exception {
		// A path without a leading slash resolves against this class's package; try-with-resources
		// closes the stream even when decoding throws.
		try (InputStream stream = Assets.class.getResourceAsStream(path)) {
			return BitmapFactory.decodeStream(stream);
		}
	}
}
