/*
 * A sink that writes a message at a given level.
 */
package app.output;

public interface Output {

	void write(String message, int level);
}
