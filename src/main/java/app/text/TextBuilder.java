package app.text;

/**
 * Builds text by appending strings and numbers; the type callers give is not used.
 */
public final class TextBuilder {

	public final StringBuilder builder = new StringBuilder();

	public TextBuilder(int type) {
	}

	public void append(String text) {
		builder.append(text);
	}

	public void append(int value) {
		builder.append(value);
	}

	/**
	 * Appends decimal digits, so -5 is added as "-5".
	 */
	public void appendShort(short value) {
		builder.append(value);
	}

	@Override
	public String toString() {
		return builder.toString();
	}
}
