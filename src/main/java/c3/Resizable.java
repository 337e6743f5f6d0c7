/*
 * Lets an object react to display changes through its onDisplayChange method.
 */
package c3;

import app.events.DisplayChangeEvent;

public interface Resizable {

	void onDisplayChange(DisplayChangeEvent event);
}
