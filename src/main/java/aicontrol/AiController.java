package aicontrol;

import app.behavior.Behavior;
import app.behavior.Config;
import app.callback.Callback;
import app.selector.RandomSelector;

import control.Controller;

import k1.GameEvent;

import k5.QueueSync;

import layer.GameLayer;

import motion.MotionAdapter;

import visitor.Visitor;

/**
 * Drives its owner with a RandomSelector: the owner holds the selected key in its events, one key
 * at a time.
 */
public final class AiController extends Controller implements Callback {
	public final GameLayer owner;
	public final Visitor visitor;
	public final QueueSync queueSync;
	public final RandomSelector selector;
	/**
	 * -1 until the first selection; after that, the key this controller last selected.
	 */
	public int held = -1;

	public AiController(GameLayer owner, MotionAdapter motion, Config config, Visitor visitor) {
		this.owner = owner;
		this.visitor = visitor;
		// queueSync works on the owner's events and is flushed at the end of every update.
		this.queueSync = new QueueSync(owner.events);
		// This controller is the selector's callback, so its selections arrive in onSelected.
		this.selector = new RandomSelector(owner, queueSync, config, this);
	}

	// A new selection takes the held key out of the owner's events; the visitor sends the selected one.
	@Override
	public final void onSelected(Behavior behavior) {
		// A repeated selection keeps the held event and only sends again.
		if (behavior.selected != held) {
			owner.events.remove(new GameEvent(held));
			held = behavior.selected;
		}
		visitor.visit(behavior);
	}

	@Override
	public final void update() {
		// The selector runs before flush, so whatever it queued this tick is flushed in the same
		// update.
		selector.onUpdate(null);
		queueSync.flush();
	}
}
