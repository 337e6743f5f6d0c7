/*
 * Anything that reports a level number as an int.
 */
package i1;

public interface Scorable {

	int getLevel();
}
