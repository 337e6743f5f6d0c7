package y0;

public final class Scale {
	/**
	 * One shared scale; with factor 1 a 30 ms frame delay is 30 of game time.
	 */
	public static final Scale DEFAULT = new Scale();

	// Game time per ms of frame delay.
	public final int factor = 1;
}
