package v0;

import app.scene.Renderable;

import d1.Match;

import g4.Message;

/**
 * Tells that target was destroyed in match.
 */
public class DestroyEvent extends Message {
	public final Renderable target;
	public final Match match;

	/**
	 * Both are stored as given; nothing rejects null.
	 */
	public DestroyEvent(Renderable target, Match match) {
		this.target = target;
		this.match = match;
	}
}
