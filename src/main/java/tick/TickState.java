package tick;

import progress.Progress;

/**
 * What a game tick is given: the size it runs at and the progress it reports to.
 */
public class TickState {
	public final int width;
	public final int height;
	public final Progress progress;

	/**
	 * Stored as given; width and height are not checked.
	 */
	public TickState(int width, int height, Progress progress) {
		this.width = width;
		this.height = height;
		this.progress = progress;
	}
}
