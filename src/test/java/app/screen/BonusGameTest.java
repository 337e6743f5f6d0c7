/*
 * Tests BonusGame: HUD setup, lives, input layering, layout after display changes and drawing,
 * plus bonus awards, kill counts, the time gauge and round changes. Award results are read from
 * the end of the shared AwardQueue shown list, so each check looks only at the last one or two
 * entries. Screen qualifiers are changed inside a try block and restored in finally, so later
 * tests run at the usual size.
 */
package app.screen;

import static org.junit.Assert.*;

import android.graphics.Paint;
import app.events.DisplayChangeEvent;
import app.graphics.GraphicsContext;
import app.queue.EventQueue;
import app.render.LabelRenderer;
import app.text.TextStyles;
import d1.Match;
import d1.View;
import features.Features;
import g0.Metrics;
import k1.GameEvent;
import k5.QueueSync;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import q1.AwardQueue;
import screen.ScreenInfo;
import world.World;

@RunWith(RobolectricTestRunner.class)
public class BonusGameTest {
    /**
     * AwardQueue.INSTANCE is shared, so entries from earlier calls stay in this list. Tests index
     * from its end.
     */
    EventQueue shown = AwardQueue.INSTANCE.shown;

    @Test
    public void hudLivesInputLayoutAndDrawing() throws Exception {
        // hudDetail together with debug gives the first game 5 lives, against 3 without the flags.
        Features.instance.enabled.add(a1.Features.ALL.hudDetail);
        Features.instance.enabled.add(features.DebugFeatures.instance.debug);
        BonusGame debug = new BonusGame(3, 30, 30);
        Features.instance.enabled.clear();
        assertEquals(5, debug.lifeBar.lives.value);
        BonusGame game = new BonusGame(3, 30, 30);
        assertEquals(3, game.lifeBar.lives.value);
        // Both games consume the HUD layer's event. Only the non-debug game also passes it on to
        // its own events.
        for (BonusGame g : new BonusGame[] {game, debug}) {
            g.hudLayer.add(new GameEvent(1));
            g.processInput(null);
            assertEquals(0, g.hudLayer.queue.size);
            assertEquals(g == game, g.events.contains(new GameEvent(1)));
        }

        // A display change brings the new size to the screen, a bottom-left label and the bars.
        LabelRenderer label = new LabelRenderer(0, 16, 60, TextStyles.instance.defaultStyle);
        try {
            // For each height, y and bottomLimit become height - 30 - DISPLAY, the label's
            // lineHeight becomes height - 18, and ScreenInfo takes the new size.
            for (int height : new int[] {700, 560}) {
                RuntimeEnvironment.setQualifiers("w400dp-h" + height + "dp");
                DisplayChangeEvent change = new DisplayChangeEvent();
                game.onDisplayChange(change);
                label.updateSize(change);
                assertEquals(height - 30 - Metrics.DISPLAY.current, game.y);
                assertEquals(game.y, game.bottomLimit);
                assertEquals(height - 18, label.lineHeight);
                assertArrayEquals(new int[] {400, height}, ScreenInfo.instance.size);
            }
            BaseGameTest.Recorder canvas = new BaseGameTest.Recorder() {
                @Override public void drawRect(float l, float t, float r, float b, Paint p) {
                    calls.add("bar " + (int) l + "," + (int) t);
                }
            };
            game.drawScene(new GraphicsContext(canvas));
            // Shows the drawing order: the HUD bitmaps and a bar at the top left, four bars at x
            // 348, and the origin translate last.
            assertEquals("[at 2,2, bar 14,2, at 2,14, at 14,14, at 26,14, bar 348,2, bar 348,2, bar 348,14, bar 348,14,"
                    + " origin 0,0]", canvas.calls.toString());
        } finally {
            // Restores the 320 by 470 qualifiers and builds a new DisplayChangeEvent under them,
            // so later tests don't run at the changed height.
            RuntimeEnvironment.setQualifiers("w320dp-h470dp");
            new DisplayChangeEvent();
        }
    }

    @Test
    public void awardsKillsTimeGaugeRounds() throws Exception {
        BonusGame game = new BonusGame(3, 30, 30);
        // Worked values: 6000 points add 7 penalty units, 1000 add 5, 100 add 3 and 99 add none.
        int[] points = {6000, 1000, 100, 99}, units = {7, 5, 3, 0};
        int bonus = game.bonusTimer.value;
        for (int i = 0; i < 4; i++) {
            game.awardBonus(points[i]);
            assertEquals(bonus += units[i] * game.penaltyUnit, game.bonusTimer.value);
        }
        // Kills count the label down to "1 Left" and then stay there. The empty award is shown
        // after every kill.
        for (String label : new String[] {"2 Left", "1 Left", "1 Left"}) {
            game.recordKill();
            assertEquals(label, game.emptyAward.label);
            assertSame(game.emptyAward, shown.get(shown.size - 1));
        }
        // setBonus 3500 fills 3 gauge segments. addTime 9000 gives score 9000 and 9 timer
        // segments, and a further 1001 stops the score at 10000.
        game.setBonus(3500);
        assertEquals(3, game.gaugeBar.segment);
        game.addTime(9000);
        assertEquals(9000, game.getScore());
        assertEquals(9, game.timerBar.segment);
        game.addTime(1001);
        assertEquals(10000, game.getScore());

        // Every sixth wall completed in the round that ended gives a life, up to 5, before the heal.
        Match match = new Match(new World(), new View(new QueueSync(new EventQueue())));
        // 5 walls give no life and 6 give one. 12 take lives from 4 to 5, and a second 12 stays at
        // the cap of 5.
        int[] walls = {0, 5, 6, 12, 12}, lives = {3, 3, 4, 5, 5};
        for (int i = 0; i < walls.length; i++) {
            match.world.progress.done = walls[i];
            game.energy.set(0);
            // startNextRound refills the energy that was just zeroed and always ends by showing
            // the heal award.
            game.startNextRound(match);
            assertTrue(game.energy.hasEnergy());
            assertEquals(lives[i], game.lifeBar.lives.value);
            assertSame(game.healAward, shown.get(shown.size - 1));
            // From the third round on, the life award is shown just before the heal award, even
            // when lives are already at 5.
            assertEquals(i > 1, shown.get(shown.size - 2) == game.lifeAward);
        }
    }

    @Test
    public void lastDeathFrameSpendsLifeOrEnds() throws Exception {
        BonusGame game = new BonusGame(3, 30, 30);
        // Starting with one life, the first death spends it and play continues, while the second
        // ends the game.
        game.lifeBar.lives.value = 1;
        int bonus = game.bonusTimer.value;
        for (int lives = 1; lives >= 0; lives--) {
            game.setPosition(0, game.bottomLimit, 0);
            game.energy.set(0);
            // The loop runs the frame count plus one, so the tick after the last frame is
            // processed too.
            for (int tick = 0; tick <= game.animFactory.getFrameCount(); tick++) {
                game.processTick(null);
            }
            assertEquals(lives > 0, !game.ended);
        }
        assertEquals(0, game.lifeBar.lives.value);
        // Over the two deaths, the bonus timer gains 20 penalty units.
        assertEquals(bonus + 20 * game.penaltyUnit, game.bonusTimer.value);
        engine.Engine.world.removals.remove(game);
    }
}
