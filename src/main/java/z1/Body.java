package z1;

public class Body {
	public boolean alive;

	public Body(boolean alive) {
		// The start state is the caller's choice; the field stays writable afterwards.
		this.alive = alive;
	}
}
