/*
 * One grid tile, holding the animation that Grid paints at its spot.
 */
package m2;

import animation.Animation;

public class GridCell {
	public final Animation animation;

	public GridCell(Animation animation) {
		this.animation = animation;
	}
}
