package input;

/**
 * The game's keys; the ids are the game action codes (up 1, left 2, right 5, down 6, fire 8, then 9 to 13).
 */
public final class GameKeys {

	public static final GameKeys instance = new GameKeys();

	/**
	 * Ids are not in declaration order, and 3, 4 and 7 are skipped. A new key must not reuse an id
	 * already taken here or in ControllerKeys.
	 */
	public final InputKey up = new InputKey(1, "Up");
	public final InputKey down = new InputKey(6, "Down");
	public final InputKey left = new InputKey(2, "Left");
	public final InputKey right = new InputKey(5, "Right");
	public final InputKey fire = new InputKey(8, "Fire");
	public final InputKey jump = new InputKey(9, "Jump");
	public final InputKey action = new InputKey(10, "Action");
	public final InputKey select = new InputKey(11, "Select");
	public final InputKey pause = new InputKey(12, "Pause");
	public final InputKey menu = new InputKey(13, "Menu");
}
