package ai;

import control.Controller;

import motion.MotionAdapter;

import play.Playable;

/**
 * Runs the owner's controller, when it has one.
 */
public class AiProcessor {
	public final Playable owner;

	public AiProcessor(Playable owner, MotionAdapter motion) {
		this.owner = owner;
	}

	/**
	 * Does nothing while the owner has no listener; otherwise updates it once per call.
	 */
	public void process(Object event) {
		Controller listener = owner.getListener();
		if (listener != null) {
			listener.update();
		}
	}
}
