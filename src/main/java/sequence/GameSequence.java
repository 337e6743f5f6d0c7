package sequence;

import app.layout.Placement;

/**
 * Where a game screen starts and how big it is.
 */
public class GameSequence {
	public final Placement placement;

	public GameSequence(Placement placement) {
		// The screen passes this on as its Element placement.
		this.placement = placement;
	}
}
