package u2;

/**
 * The bonus time that awards pay in.
 */
public final class BonusTimer {
	public int value;

	public final void add(int time) {
		// No bound: negative time subtracts, and a large enough total wraps past
		// Integer.MAX_VALUE.
		this.value += time;
	}
}
