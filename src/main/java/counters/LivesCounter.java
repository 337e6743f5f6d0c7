/*
 * Holds a lives count as a short, set by the constructor.
 */
package counters;

public final class LivesCounter {
	public short count;

	public LivesCounter(short count) {
		this.count = count;
	}
}
