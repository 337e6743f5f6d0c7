/*
 * Wraps a single integer code that cannot change after construction.
 */
package w4;

public final class Font {
	public final int code;

	public Font(int code) {
		this.code = code;
	}
}
