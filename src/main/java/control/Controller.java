package control;

/**
 * Drives a screen: the screen's AiProcessor runs update once per tick.
 */
public abstract class Controller {

	/**
	 * Called once per tick, so any work done here adds to every frame.
	 */
	public abstract void update();
}
