package animation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The default death animation, and the projectile that guns show in the screen's direction.
 */
public final class DefaultAnimations extends IndexedAnimationFactory {
	public static final DefaultAnimations instance = new DefaultAnimations();

	public final DirectionalAnimation projectile;

	public DefaultAnimations() {
		// This factory's own image is the death sheet, decoded when the singleton is first used.
		super(load("/default_death.png"));
		projectile = new DirectionalAnimation(new AnimationFactory(load("/projectile.png")));
	}

	/**
	 * A leading slash resolves from the classpath root; a missing or undecodable image gives null,
	 * and AnimationFactory then throws.
	 */
	public static Bitmap load(String path) {
		return BitmapFactory.decodeStream(DefaultAnimations.class.getResourceAsStream(path));
	}
}
