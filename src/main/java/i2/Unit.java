package i2;

import app.scene.Renderable;
import app.team.Team;
import app.team.Teams;

/**
 * A unit in the game: its type, its state (a z1.Body) and the points it is worth.
 */
public class Unit implements Renderable {
	public final int type;
	/**
	 * Not final, so the state object may be replaced during the unit's life.
	 */
	public Object state;
	public int points;

	public Unit(int type, Object state, int points) {
		this.type = type;
		this.state = state;
		this.points = points;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public Team[] getFrames() {
		// Every unit reports the shared no-team frames, whatever its type.
		return Teams.instance.noTeam;
	}
}
