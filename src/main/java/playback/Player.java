/*
 * A playback backend with play, stop and close operations.
 */
package playback;

public interface Player {

	void play();

	void stop();

	void close();
}
