/*
 * A mutable holder for one short, read and changed through value.
 */
package a2;

public final class ShortValue {
	public short value;

	public ShortValue(short value) {
		this.value = value;
	}
}
