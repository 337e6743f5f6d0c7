/*
 * Drives a level screen's AI controllers and checks the key events they queue. The queue is shared
 * through one QueueSync, and check sets the motion delta, runs a single behavior update, then
 * empties the queue so one check never sees another's keys. The first test ticks the whole screen
 * with a seeded random source and watches its x position and the shared shot pool.
 */
package app.game;

import static org.junit.Assert.*;

import app.behavior.Behavior;
import app.queue.EventQueue;
import app.screen.LevelScreen;
import app.util2.RandomUtil;
import java.util.Hashtable;
import java.util.Random;
import k1.GameEvent;
import k5.QueueSync;
import mode.GameMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import projectile.Projectiles;

@RunWith(RobolectricTestRunner.class)
public class ControllersTest {
    /**
     * One queue for the whole test instance; check clears it after each use.
     */
    QueueSync sync = new QueueSync(new EventQueue());
    LevelScreen level;

    /**
     * Passes only if the queue holds exactly as many events as keys and each key is among them, in
     * any order.
     */
    void check(Behavior behavior, int delta, int... keys) {
        level.motionInfo.motion.delta = delta;
        behavior.onUpdate(null);
        assertEquals(keys.length, sync.queue.size);
        for (int key : keys) {
            assertTrue(sync.queue.contains(new GameEvent(key)));
        }
        sync.queue.clear();
    }

    @Test
    public void gameModeControllerMovesAndFires() throws Exception {
        // A fixed seed makes the AI's random choices the same on every run.
        RandomUtil.INSTANCE.random = new Random(1);
        level = new LevelScreen(new Hashtable(), new GameMode(), 10, 1);
        // Start times of 0 place the last start at the epoch, far in the past.
        level.inputGate.startTime = 0;
        level.hitTimer.startTime = 0;
        // The shot pool is shared, so the test compares with its size before ticking instead of
        // with zero.
        int shots = Projectiles.instance.shots.size;
        level.onTick(null);
        level.onTick(null);
        assertTrue(level.levelState.x.value > 0);
        assertEquals(shots + 1, Projectiles.instance.shots.size);
        // Up to 40 more ticks, reopening the gate each time, until x turns negative.
        for (int i = 0; i < 40 && level.levelState.x.value >= 0; i++) {
            level.inputGate.startTime = 0;
            level.onTick(null);
        }
        assertTrue(level.levelState.x.value < 0);
    }

    @Test
    public void moverSwitchesPastThresholdTimerWaitsPeriod() throws Exception {
        level = new LevelScreen(new Hashtable(), new GameMode(), 10, 1);
        StateMover mover = new StateMover(level.registry, level, sync);
        // The mover's seed matches the 10 given to the level screen.
        assertEquals(Integer.valueOf(10), mover.seed);
        // Delta 0 queues 5 and 49; a delta of exactly minus threshold queues only 5; -1 queues 2
        // and 49; threshold plus 1 queues 5 and 49 again.
        check(mover, 0, 5, 49);
        check(mover, -mover.threshold, 5);
        check(mover, -1, 2, 49);
        check(mover, mover.threshold + 1, 5, 49);

        PeriodicTimer timer = new PeriodicTimer(level, sync);
        // With no recent fire the timer queues 49; a fire time of now suppresses it; moving that
        // time 1801 ms back lets 49 through again.
        check(timer, 0, 49);
        level.fireTime = System.currentTimeMillis();
        check(timer, 0);
        level.fireTime -= 1801;
        check(timer, 0, 49);
    }
}
