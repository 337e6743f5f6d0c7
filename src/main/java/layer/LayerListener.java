package layer;

public class LayerListener {
	public final GameLayer layer;

	public LayerListener(GameLayer layer) {
		this.layer = layer;
	}
}
