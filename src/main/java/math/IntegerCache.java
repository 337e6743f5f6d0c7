package math;

/**
 * Hands out shared Integer objects, so callers do not box the same small numbers again and again.
 */
public final class IntegerCache {

	public static final IntegerCache instance = new IntegerCache();

	public final Integer[] values = new Integer[256];

	public IntegerCache() {
		for (int i = 0; i < values.length; i++) {
			// Integer.valueOf already shares 0 to 127. This table also shares 128 to 255.
			values[i] = Integer.valueOf(i);
		}
	}

	public Integer get(int value) {
		if (value >= 0 && value < values.length) {
			return values[value];
		}
		// Outside 0 to 255 each call may return a new box, so compare results with equals.
		return Integer.valueOf(value);
	}
}
