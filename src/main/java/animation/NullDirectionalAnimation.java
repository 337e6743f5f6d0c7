package animation;

import app.graphics.GraphicsContext;

/**
 * A directional animation with no frames: it ignores directions and draws nothing.
 */
public final class NullDirectionalAnimation extends DirectionalAnimation {
	public static final NullDirectionalAnimation instance = new NullDirectionalAnimation();

	private NullDirectionalAnimation() {
		// With no source, step and getFrameCount would throw; setDirection and paint do nothing
		// instead.
		super(null);
	}

	@Override
	public void setDirection(int direction) {
	}

	@Override
	public void paint(GraphicsContext graphics, int x, int y) {
	}
}
