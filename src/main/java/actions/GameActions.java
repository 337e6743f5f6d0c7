/*
 * Holds the one shared EndAction that game code reaches through endAction.
 */
package actions;

import flow.EndAction;

public final class GameActions {
	public static final EndAction endAction = new EndAction();
}
