package scroll;

/**
 * The speed steps of a screen: advance for each jump, scroll for each sideways push.
 */
public class Scroller {
	public final int advance;
	public final int scroll;

	/**
	 * The speed steps are fixed at construction.
	 */
	public Scroller(int advance, int scroll, int unit) {
		this.advance = advance;
		this.scroll = scroll;
	}
}
