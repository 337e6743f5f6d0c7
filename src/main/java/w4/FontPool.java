package w4;

/**
 * One Font for each code from 0 to 359, the directions a screen fires in.
 */
public final class FontPool {
	public static final FontPool INSTANCE = new FontPool();

	public final Font[] fonts = new Font[360];

	public FontPool() {
		for (int i = 0; i < fonts.length; i++) {
			fonts[i] = new Font(i);
		}
	}

	public Font lookup(int code) {
		// Codes outside 0 to 359 throw ArrayIndexOutOfBoundsException; 360 does not wrap to 0.
		return fonts[code];
	}
}
