/*
 * Shared right and left facings, with indexes 0 and 1 respectively.
 */
package direction;

public final class Directions {
	public static final Directions instance = new Directions();

	public final Direction right = new Direction(0);
	public final Direction left = new Direction(1);
}
