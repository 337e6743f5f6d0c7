package l4;

/**
 * The text of each number from 0 to 499, made once.
 */
public final class StringPool {
	public static final StringPool INSTANCE = new StringPool();

	public final String[] strings = new String[500];

	public StringPool() {
		for (int i = 0; i < strings.length; i++) {
			strings[i] = Integer.toString(i);
		}
	}

	/**
	 * Covers only 0 to 499. Other values throw ArrayIndexOutOfBoundsException.
	 */
	public String get(int value) {
		return strings[value];
	}
}
