package progress;

/**
 * Adds up the portions of work reported while loading; text is the latest step.
 */
public final class ProgressBar {

	public int value;

	public String text;

	public void addPortion(int portion, String text) {
		value += portion;
		this.text = text;
	}

	public void addIndexedPortion(int portion, int index, String text) {
		// Appends the index with no separator, so text "Level" and index 2 give "Level2".
		addPortion(portion, text + index);
	}
}
