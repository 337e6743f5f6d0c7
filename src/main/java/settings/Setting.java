/*
 * A single setting holding its value boxed as an Integer.
 */
package settings;

public class Setting {
	public Integer value;

	public Setting(int value) {
		this.value = Integer.valueOf(value);
	}
}
