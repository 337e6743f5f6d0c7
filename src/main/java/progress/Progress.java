package progress;

/**
 * Counts work done towards a goal; bar is the progress shown while things load.
 */
public class Progress {

	public static final ProgressBar bar = new ProgressBar();

	public int done;

	public int goal;

	public void reset() {
		// Leaves goal unchanged. Only the count of work done restarts.
		done = 0;
	}
}
