package direction;

/**
 * A facing; index is its band in a sprite sheet.
 */
public final class Direction {
	public final int index;

	/**
	 * Any int is accepted. Directions uses only 0 and 1.
	 */
	public Direction(int index) {
		this.index = index;
	}
}
