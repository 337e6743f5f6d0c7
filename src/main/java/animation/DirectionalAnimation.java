package animation;

/**
 * An animation whose frames are split evenly between the two direction bands; setDirection shows
 * the first frame of a band.
 */
public class DirectionalAnimation extends IndexedAnimation {

	public DirectionalAnimation(AnimationFactory source) {
		super(source);
	}

	public void setDirection(int direction) {
		// Direction 0 or 1 picks a band; with 8 frames, direction 1 seeks frame 4.
		seek(direction * (getFrameCount() / 2));
	}
}
