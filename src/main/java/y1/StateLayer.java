/*
 * Binds a screen to one fixed action code and runs that action on the screen each time an event is
 * processed; the event object itself is never read, so the same layer does the same thing for
 * every event.
 */
package y1;

import i4.Layer;

import k1.GameEvent;

import layer.GameLayer;

import tick.TickState;

/**
 * Runs one action of its screen for each event: 0 onLeftPress, 1 onRightPress, 2 updateEntity
 * (fire), 3 scrollUp, 4 scrollDown, 5 advance.
 */
public class StateLayer extends Layer {
	public final GameLayer screen;
	public final int action;

	public StateLayer(GameLayer screen, int action) {
		this.screen = screen;
		this.action = action;
	}

	@Override
	public void process(TickState tickState, GameEvent event) throws Exception {
		switch (action) {
		case 0:
			screen.onLeftPress(tickState);
			break;
		case 1:
			screen.onRightPress(tickState);
			break;
		case 2:
			// The fire time is stored on the screen before updateEntity runs, so it is already
			// current during that call.
			screen.fireTime = System.currentTimeMillis();
			screen.updateEntity(tickState);
			break;
		case 3:
			screen.scrollUp();
			break;
		case 4:
			screen.scrollDown();
			break;
		// Any code other than 0 to 4, negatives included, falls through to advance.
		default:
			screen.advance();
		}
	}
}
