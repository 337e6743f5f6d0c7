package input;

/**
 * The table of keys by id; count is the number of slots.
 */
public final class KeyTable {

	public static final KeyTable instance = new KeyTable(256);

	public final int count;

	public final InputKey[] keys;

	public KeyTable(int count) {
		this.count = count;
		// Slots start null. Valid ids run from 0 to count minus 1.
		this.keys = new InputKey[count];
	}
}
