/*
 * Checks that Teams provides good guys, bad guys and a no-team group with ids 0, 1 and 2, and that
 * a team's label is fixed when it is constructed.
 */
package app.team;

import static org.junit.Assert.*;

import org.junit.Test;

public class TeamTest {

    @Test
    public void labelsAreFixedAtConstruction() {
        Teams teams = Teams.instance;
        assertEquals("Group Name: Good Guys Id: 0", teams.goodGuys.toString());
        assertEquals("Group Name: Bad Guys Id: 1", teams.badGuys.toString());
        assertEquals("Group Name: Not On A Team Id: 2", teams.noTeam[0].toString());

        Team team = new Team("Red", (short) 7);
        team.name = "Blue";
        // Changing name after construction leaves toString unchanged.
        assertEquals("Group Name: Red Id: 7", team.toString());
    }
}
