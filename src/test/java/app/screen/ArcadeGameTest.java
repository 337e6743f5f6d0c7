/*
 * Drives ArcadeGame through its input, tick and draw paths, using a GameMode stub whose controller
 * counts updates and which keeps the QueueSync it is given. Events are dropped until the input
 * gate's start time is moved back. After that, each batch of presses is processed and the queue
 * emptied. The second test follows an empty energy store through the ending animation until the
 * game is queued for removal from the shared world.
 */
package app.screen;

import static org.junit.Assert.*;

import app.graphics.GraphicsContext;
import control.Controller;
import energy.Energy;
import engine.Engine;
import h2.ScreenConfig;
import java.util.Hashtable;
import k1.GameEvent;
import k5.QueueSync;
import mode.GameMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import physics.Velocity;
import y.Assets;

@RunWith(RobolectricTestRunner.class)
public class ArcadeGameTest {
    int updates;
    QueueSync sync;

    ArcadeGame game(int energy) throws Exception {
        GameMode mode = new GameMode() {
            // The constructor calls create, since sync is used straight after game(...) returns.
            // The controller it returns makes each update observable through the counter.
            public Controller create(Hashtable map, ArcadeGame game, QueueSync queueSync) {
                sync = queueSync;
                return new Controller() { public void update() { updates++; } };
            }
        };
        String path = ScreenConfig.DEFAULT.assetPath;
        return new ArcadeGame(new Hashtable(), new Velocity(9700, 25000), new Energy(energy),
                Assets.factory.loadSource(path), Assets.factory.layout(ScreenConfig.DEFAULT.layoutKey),
                Assets.factory.viewport(30, 30, path), mode);
    }

    @Test
    public void inputPassesOnlyWhileOpenAndAlwaysClears() throws Exception {
        ArcadeGame game = game(60000);
        // Events flushed through the sync before the gate opens end up cleared with no effect: the
        // event count and x speed both stay 0.
        sync.add(new GameEvent(2));
        sync.flush();
        game.processInput(null);
        assertEquals(0, game.events.size);
        assertEquals(0, game.levelState.x.value);

        // Moving startTime back by 250 opens the input gate. The same key that did nothing before
        // now moves x to -2083.
        game.inputGate.startTime -= 250;
        press(game, 2, 48);
        assertEquals(-2083, game.levelState.x.value);
        assertEquals("180", game.textMap.get("1"));
        assertEquals(0, game.events.size);
        press(game, 5);
        assertEquals(0, game.lastIndex);
        // From -24000, key 2 stops at -25000 instead of going further, so x speed has a lower
        // bound there.
        game.levelState.x.set(-24000);
        press(game, 2);
        assertEquals(-25000, game.levelState.x.value);
        press(game, 1);
        press(game, 1);
        assertEquals(-2425, game.levelState.y.value);
        press(game, 49);
        assertTrue(game.getTime() > 0);
        // A single onTick runs the mode's controller exactly once.
        game.onTick(null);
        assertEquals(1, updates);

        BaseGameTest.Recorder canvas = new BaseGameTest.Recorder();
        game.drawScene(new GraphicsContext(canvas));
        // On this canvas, drawing the scene only records the translate to the origin.
        assertEquals("[origin 0,0]", canvas.calls.toString());
    }

    @Test
    public void spentEnergyPlaysEndAnimationThenEnds() throws Exception {
        ArcadeGame game = game(0);
        game.setPosition(0, game.bottomLimit, 0);
        game.onPenalty(60000);
        game.onTick(null);
        assertFalse(game.animating);
        // Ticks step the end animation only once energy is zeroed. Four ticks reach frame 3, and
        // the fifth ends the game and queues it for removal.
        game.energy.set(0);
        for (int i = 0; i < 4; i++) {
            game.onTick(null);
        }
        assertSame(game.animFactory, game.animator);
        assertEquals(3, game.animator.getFrame());
        assertFalse(game.ended);
        game.onTick(null);
        assertTrue(game.ended);
        assertTrue(Engine.world.removals.contains(game));
        // Engine.world is shared, so the game is taken back out to keep later tests from seeing
        // it.
        Engine.world.removals.remove(game);
    }

    /**
     * Unlike BaseGameTest.press, this helper appends to the events already queued instead of
     * clearing them first.
     */
    static void press(ArcadeGame game, int... keys) throws Exception {
        for (int key : keys) {
            game.events.add(new GameEvent(key));
        }
        game.processInput(null);
    }
}
