/*
 * Reports start time, pause, scroll and animation state, and its Controller.
 */
package play;

import control.Controller;

public interface Playable {

	long getStartTime();

	boolean isPaused();

	boolean isScrolling();

	boolean isAnimated();

	Controller getListener();
}
