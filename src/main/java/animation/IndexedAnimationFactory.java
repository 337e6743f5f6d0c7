/*
 * A sprite sheet whose createAnimation returns create's IndexedAnimation of this sheet.
 */
package animation;

import android.graphics.Bitmap;

public class IndexedAnimationFactory extends AnimationFactory {

	public IndexedAnimationFactory(Bitmap image) {
		super(image);
	}

	public Animation createAnimation() {
		return create();
	}
}
