package flow;

/**
 * Ends the game after a delay: endTime is when the game is over.
 */
public class EndAction {
	public long endTime;

	public void run(int delay) {
		// Each call moves endTime, so the last call wins.
		endTime = System.currentTimeMillis() + delay;
	}
}
