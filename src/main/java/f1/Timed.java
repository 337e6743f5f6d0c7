package f1;

/**
 * Lets the game move an object's clock forward by a given amount.
 */
public interface Timed {

	// Game time passes by time.
	void addTime(int time);
}
