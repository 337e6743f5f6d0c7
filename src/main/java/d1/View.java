/*
 * Wraps one target object, fixed when the view is made.
 */
package d1;

public class View {
	public final Object target;

	public View(Object target) {
		this.target = target;
	}
}
