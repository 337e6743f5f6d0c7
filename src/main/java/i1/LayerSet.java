package i1;

/**
 * Sets the size of GameLayer.layers, so event types must stay below 58.
 */
public final class LayerSet {
	public static final LayerSet DEFAULT = new LayerSet();

	// One layer per key type, 0 to 57.
	public final int count = 58;
}
