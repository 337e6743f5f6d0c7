package ai;

import app.behavior.Behavior;

import visitor.Visitor;

/**
 * Sends the key that a behaviour selected.
 */
public final class DefaultVisitors implements Visitor {
	public static final DefaultVisitors instance = new DefaultVisitors();

	@Override
	public final void visit(Behavior behavior) {
		// Sends behavior.selected as it stands, which is -1 if nothing has been selected yet.
		behavior.sendKey(behavior.selected);
	}
}
