/*
 * Tests BaseGame movement, input, timing, scoring and ending. Each test calls onTick,
 * processInput, addTime or an event handler directly and reads the results from fields such as
 * levelState, x, y and the animator frame. Helpers provide a CountedWeapon that counts fire calls
 * and a Canvas that records translations and bitmap destinations. A press helper replaces the
 * event queue with the given keys and processes them once. Positions are checked against a display
 * 470 high, and the bottom limit is taken from that height.
 */
package app.screen;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import animation.DirectionalAnimation;
import app.events.DisplayChangeEvent;
import app.graphics.GraphicsContext;
import app.queue.EventQueue;
import d1.Match;
import d1.View;
import engine.Engine;
import g0.Metrics;
import h2.ScreenConfig;
import i2.Unit;
import java.util.ArrayList;
import java.util.List;
import k1.GameEvent;
import k5.QueueSync;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import progress.Progress;
import sequence.SequenceStep;
import tick.TickState;
import v0.DestroyEvent;
import weapon.CountedWeapon;
import weapon.Weapon;
import weapon.WeaponPickup;
import world.World;
import y.Assets;
import z1.Body;

@RunWith(RobolectricTestRunner.class)
public class BaseGameTest {

    /**
     * Stock counts fire calls instead of firing. Its constructor count sets the remaining shots
     * checked in keysReachTheirLayers.
     */
    static class Stock extends CountedWeapon {
        int fired;
        Stock(int count) throws Exception {
            super(new DirectionalAnimation(Assets.factory.loadSource(ScreenConfig.DEFAULT.assetPath)), count);
        }
        public void fire(TickState tickState) { fired++; }
    }

    /**
     * Records only translate and the Rect form of drawBitmap. Other drawing calls fall through to
     * Canvas and leave no entry.
     */
    static class Recorder extends Canvas {
        final List<String> calls = new ArrayList<>();
        @Override public void translate(float dx, float dy) { calls.add("origin " + (int) dx + "," + (int) dy); }
        @Override public void drawBitmap(Bitmap b, Rect src, Rect dst, Paint p) { calls.add("at " + dst.left + "," + dst.top); }
    }

    @Test
    public void fallsAndLandsThroughGameHolder() throws Exception {
        GameHolder holder = new GameHolder(new Progress());
        holder.game = new BaseGame(10, 30, 30);
        assertEquals(240, holder.width);
        BaseGame game = holder.game;
        // bottomLimit is the 470 display height minus the 30 height passed to the game, minus the
        // current DISPLAY metric.
        assertEquals(470 - 30 - Metrics.DISPLAY.current, game.bottomLimit);
        game.currentBand = direction.Directions.instance.left;
        // With the left band set, two ticks give a downward y speed of 3600, leave a landing
        // pending and show frame 14.
        game.onTick(holder);
        game.onTick(holder);
        assertEquals(3600, game.levelState.y.value);
        assertTrue(game.pending);
        assertEquals(14, game.animator.getFrame());
        // The bound of 60 ticks keeps a broken landing from looping forever. On the way down, y
        // speed never passes 18000.
        for (int i = 0; i < 60 && game.y != game.bottomLimit; i++) {
            game.onTick(holder);
            assertTrue(game.levelState.y.value <= 18000);
        }
        // Landing zeroes the y speed and the pause counter, clears pending, sets firstTick and
        // switches to frame 13.
        assertEquals(game.bottomLimit, game.y);
        assertEquals(0, game.levelState.y.value);
        assertEquals(0, game.pauseCounter);
        assertFalse(game.pending);
        assertTrue(game.firstTick);
        assertEquals(13, game.animator.getFrame());
    }

    @Test
    public void movesInsideScreenTurnsAndResets() throws Exception {
        BaseGame game = new BaseGame(10, 30, 30);
        Stock weapon = new Stock(0);
        game.weapons = new Weapon[] {weapon};
        game.setPosition(280, game.bottomLimit, 0);
        int[] front = game.raster_front;
        game.levelState.x.set(50000);
        // Starting from x 280 at speed 50000, one tick moves x to 290, and after the second tick
        // the speed has decayed to 45000.
        game.onTick(null);
        assertEquals(290, game.x);
        game.onTick(null);
        assertEquals(45000, game.levelState.x.value);
        game.levelState.x.set(-400000);
        // A large negative speed stops x at 0, turns the game to the left band and sets the
        // weapon's animation to frame 13.
        game.onTick(null);
        assertEquals(0, game.x);
        assertSame(game.currentBand, direction.Directions.instance.left);
        assertEquals(13, ((DirectionalAnimation) weapon.getAnimation()).getFrame());

        game.speedLevel = 3;
        // resetLevel zeroes position and speed, brings speedLevel from 3 back to 1 with maxSpeed
        // 9600, marks the band changed and puts in a new front raster. swapBuffers then brings the
        // old array back.
        game.resetLevel();
        assertEquals(0, game.x);
        assertEquals(0, game.y);
        assertEquals(0, game.levelState.x.value);
        assertEquals(9600, game.levelState.maxSpeed);
        assertEquals(1, game.speedLevel);
        assertTrue(game.bandChanged);
        assertNotSame(front, game.raster_front);
        game.swapBuffers();
        assertSame(front, game.raster_front);
    }

    @Test
    public void keysReachTheirLayers() throws Exception {
        BaseGame game = new BaseGame(10, 30, 30);
        Stock a = new Stock(0), b = new Stock(2), c = new Stock(1);
        // Slots 0 to 3 hold a with no shots, and b and c hold 2 and 1, so only b and c can fire.
        game.weapons = new Weapon[] {a, a, a, a, b, c};
        game.setPosition(100, game.bottomLimit, 0);
        // Key 55 gives x speed -800 and sets lastMode to 2. Key 57 followed by 5 gives +800.
        press(game, 55);
        assertEquals(-800, game.levelState.x.value);
        assertEquals(2, game.lastMode);
        press(game, 57, 5);
        assertEquals(800, game.levelState.x.value);
        // From 9500, key 5 stops at 9600, the level-1 maxSpeed set by resetLevel.
        game.levelState.x.set(9500);
        press(game, 5);
        assertEquals(9600, game.levelState.x.value);
        // At x 320 and at x 0, keys 5 and 2 leave the speed at 9600 rather than changing it.
        game.x = 320;
        press(game, 5);
        game.x = 0;
        press(game, 2);
        assertEquals(9600, game.levelState.x.value);

        // Key 48, then two presses of 35, fire b and c once each. Each shot lowers the counts, and
        // text "1" shows 320.
        press(game, 48, 35, 35);
        assertEquals(1, b.count);
        assertEquals(0, c.count);
        assertEquals(2, b.fired + c.fired);
        assertEquals("320", game.textMap.get("1"));

        game.sequence = new EventQueue();
        game.sequence.add(new SequenceStep());
        // With a step queued in the sequence, a pickup puts c into weapon slot 0.
        game.setInput(new WeaponPickup(c));
        assertSame(c, game.weapons[0]);
    }

    @Test
    public void advanceOpensAfterGateAndRepeatsUpToSpeedLevel() throws Exception {
        BaseGame game = new BaseGame(10, 30, 30);
        // Before the gate opens, key 1 leaves the y speed at 0.
        press(game, 1);
        assertEquals(0, game.levelState.y.value);
        game.inputGate.startTime -= 250;
        // With the gate open, addTime(0) raises speedLevel to 2.
        game.addTime(0);
        assertEquals(2, game.speedLevel);
        // Each key 1 adds -6250 to the y speed, but the third press leaves it at -12500 with
        // pauseCounter 2, so the repeats stop at speedLevel.
        press(game, 1);
        assertEquals(-6250, game.levelState.y.value);
        assertFalse(game.firstTick);
        press(game, 1);
        press(game, 1);
        assertEquals(-12500, game.levelState.y.value);
        assertEquals(2, game.pauseCounter);

        // Frame delay scales 300 by the 320 width over the 470 height, which is 204 in integer
        // arithmetic.
        assertEquals(320 * 300 / 470, game.getFrameDelay());
        // A hundred more addTime(0) calls lift maxSpeed to 9600 + 63 * 70 = 14010 and speedLevel
        // to 4.
        for (int i = 0; i < 100; i++) {
            game.addTime(0);
        }
        assertEquals(9600 + 63 * 70, game.levelState.maxSpeed);
        assertEquals(4, game.speedLevel);
    }

    @Test
    public void destroyedUnitsPayOrCountTowardsVictory() throws Exception {
        BaseGame game = new BaseGame(2, 30, 30);
        QueueSync sink = new QueueSync(game.events);
        Match match = new Match(new World(), new View(sink));
        int budget = game.energy.budget;
        // Destroying a unit whose Body is false adds its 500 value to the energy budget.
        game.onEvent(new DestroyEvent(new Unit(0, new Body(false), 500), match));
        assertEquals(budget + 500, game.energy.budget);

        // With goal 3 and done 2, two destroyed units whose Body is true count 2 kills and reset
        // done to 0. The match stays active and the one queued event remains.
        match.world.progress.goal = 3;
        match.world.progress.done = 2;
        sink.add(new GameEvent(5));
        game.onDestroyed(new DestroyEvent(new Unit(0, new Body(true), 0), match));
        game.onDestroyed(new DestroyEvent(new Unit(0, new Body(true), 0), match));
        assertEquals(2, Metrics.KILLS.current);
        assertEquals(0, match.world.progress.done);
        assertTrue(match.active);
        assertEquals(1, game.events.size);

        // Once done equals the goal of 3, the next destroyed unit ends the game and finishes the
        // match.
        match.world.progress.done = 3;
        game.onDestroyed(new DestroyEvent(new Unit(0, new Body(true), 0), match));
        assertTrue(game.gameOver);
        assertTrue(match.finished);

        // When the game itself is the one destroyed, the match finishes, even with a null view.
        Match other = new Match(new World(), null);
        game.onDestroyed(new DestroyEvent(game, other));
        assertTrue(other.finished);
    }

    @Test
    public void endGameQueuesOnceAndDrawSceneDrawsAtOrigin() throws Exception {
        // The particles feature is enabled only while the game is built, and finally clears the
        // flags even if construction throws.
        features.Features.instance.enabled.add(a1.Features.ALL.particles);
        BaseGame game;
        try {
            game = new BaseGame(10, 30, 30);
        } finally {
            features.Features.instance.enabled.clear();
        }
        game.setPosition(50, 60, 0);
        game.y = 5;
        // A display change puts y back onto bottomLimit, undoing the y of 5 set just before.
        game.onDisplayChange(new DisplayChangeEvent());
        assertEquals(game.bottomLimit, game.y);

        Recorder canvas = new Recorder();
        game.drawScene(new GraphicsContext(canvas));
        // Six records in all: the origin translate first and the game's own bitmap last, at x 50
        // and the current y.
        assertEquals(6, canvas.calls.size());
        assertEquals("origin 0,0", canvas.calls.get(0));
        assertEquals("at 50," + game.y, canvas.calls.get(5));

        // Taken before endGame runs, so the endTime it sets should be at least this value.
        long end = System.currentTimeMillis() + game.speedFactor * 200;
        game.endGame(true);
        // After the second call, one removal empties the game from removals, so ending queues it
        // only once.
        game.endGame(true);
        assertTrue(game.ended);
        EventQueue removals = Engine.world.removals;
        removals.remove(game);
        assertFalse(removals.contains(game));
        assertTrue(game.endAction.endTime >= end);
    }

    /**
     * Clearing first means each call processes exactly the given keys and nothing left from
     * earlier presses.
     */
    static void press(BaseGame game, int... keys) throws Exception {
        game.events.clear();
        for (int key : keys) {
            game.events.add(new GameEvent(key));
        }
        game.processInput(null);
    }
}
