/*
 * Singleton holding three fixed teams with ids 0, 1 and 2, the last wrapped in a one-element
 * array.
 */
package app.team;

public final class Teams {
	public static final Teams instance = new Teams();

	public final Team goodGuys = new Team("Good Guys", (short) 0);
	public final Team badGuys = new Team("Bad Guys", (short) 1);

	public final Team[] noTeam = new Team[] { new Team("Not On A Team",
			(short) 2) };
}
