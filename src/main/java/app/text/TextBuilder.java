package app.text;

/**
 * Builds text by appending strings and numbers; type names the kind of text it builds.
 */
public final class TextBuilder {

	public final int type;

	public final StringBuilder builder = new StringBuilder();

	public TextBuilder(int type) {
		this.type = type;
	}

	public void append(String text) {
		builder.append(text);
	}

	public void append(int value) {
		builder.append(value);
	}

	public void appendShort(short value) {
		builder.append(value);
	}

	@Override
	public String toString() {
		return builder.toString();
	}
}
