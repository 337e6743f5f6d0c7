package d1;

import world.World;

/**
 * One match in a world; view.target holds the match's pending input.
 */
public class Match {
	public final World world;
	public final View view;
	public boolean active;
	public boolean finished;

	public Match(World world, View view) {
		this.world = world;
		this.view = view;
	}

	/**
	 * Finishing also clears active. A later setActive(true) would set it again.
	 */
	public void finish() {
		finished = true;
		active = false;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
