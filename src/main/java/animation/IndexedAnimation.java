package animation;

import android.graphics.Rect;

import app.graphics.GraphicsContext;

import y.Particle;

/**
 * Shows one frame of its sprite sheet at a time.
 */
public class IndexedAnimation extends Animation implements Particle {
	public final AnimationFactory source;
	/**
	 * step keeps it in 0 to frameCount - 1; seek sets it as given.
	 */
	public int frame;

	public IndexedAnimation(AnimationFactory source) {
		this.source = source;
	}

	public void seek(int frame) {
		this.frame = frame;
	}

	public int getFrame() {
		return frame;
	}

	public int getFrameCount() {
		return source.frameCount;
	}

	// Moves to the next frame, back to the first after the last.
	@Override
	public void step() {
		// With 4 frames, 3 goes to 0; with 0 frames this throws ArithmeticException.
		frame = (frame + 1) % getFrameCount();
	}

	@Override
	public void paint(GraphicsContext graphics, int x, int y) {
		// Frames are square, so height 16 and frame 2 take columns 32 to 48.
		int side = source.image.getHeight();
		int left = frame * side;
		graphics.canvas.drawBitmap(source.image, new Rect(left, 0, left + side, side),
				new Rect(x, y, x + side, y + side), graphics.paint);
	}
}
