package app.controls;

import app.scene.Element;

/**
 * Tracks how far its owner moved: update sets motion.delta to the x moved since the last update.
 */
public class Input {
	public final Element owner;
	public final Motion motion = new Motion();
	public int lastX;

	public Input(Element owner) {
		this.owner = owner;
		// The first update reports only movement made since construction.
		this.lastX = owner.x;
	}

	public void update() {
		motion.delta = owner.x - lastX;
		lastX = owner.x;
	}
}
