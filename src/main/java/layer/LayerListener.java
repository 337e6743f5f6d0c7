/*
 * Built from a GameLayer; the constructor stores nothing from it.
 */
package layer;

public class LayerListener {
	public LayerListener(GameLayer layer) {
	}
}
