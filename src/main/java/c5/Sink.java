package c5;

/**
 * Holds events back until flushed.
 */
public interface Sink {

	/**
	 * Releases everything held since the last flush.
	 */
	void flush();
}
