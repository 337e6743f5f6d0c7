package animation;

import android.graphics.Bitmap;

/**
 * A sprite sheet: square frames side by side in one row, as tall as the image.
 */
public class AnimationFactory {
	public final Bitmap image;
	public final int frameCount;

	public AnimationFactory(Bitmap image) {
		this.image = image;
		// Integer division: a 100 by 32 image gives 3 frames and drops 4 columns.
		this.frameCount = image.getWidth() / image.getHeight();
	}

	public Animation create() {
		return new IndexedAnimation(this);
	}
}
