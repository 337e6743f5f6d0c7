package input;

/**
 * A key with an id in the shared key table.
 */
public class InputKey {

	public final int id;

	/**
	 * Every key refers to the same shared table.
	 */
	public final KeyTable table = KeyTable.instance;

	public InputKey(int id, String name) {
		this.id = id;
	}
}
