package u1;

/**
 * Splits a bar's value into count segments of step each; fallback is the colour they show in.
 */
public final class Segments {
	public final int step;
	public final int count;
	public final int fallback;

	public Segments(int step, int count, int fallback) {
		this.step = step;
		this.count = count;
		this.fallback = fallback;
	}

	public final int segmentAt(int value) {
		// With step 25 and count 4, value 60 gives 2 and 130 is capped at 4. A step of 0 throws
		// ArithmeticException.
		return Math.min(value / step, count);
	}
}
