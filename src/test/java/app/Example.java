/*
 * Runs a player screen and a level screen side by side for three seconds of wall-clock time,
 * printing both screens' state at the start, after the scripted keys and at the end. Each pass
 * feeds one key event to the player, ticks both screens, then lets the sound queue process once
 * and reports what played. At the end it paints the player's scene and the score panel onto a
 * bitmap and counts the pixels each one coloured.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.graphics.GraphicsContext;
import app.queue.EventQueue;
import app.screen.BonusGame;
import app.screen.GameHolder;
import app.screen.LevelScreen;
import app.score.ScorePanel;

import d1.Match;

import g0.Metrics;

import i2.Unit;

import java.util.Hashtable;

import k1.GameEvent;

import mode.GameMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import progress.Progress;

import sounds.Sound;
import sounds.SoundPlayers;

import v0.DestroyEvent;

import world.World;

import z1.Body;

/**
 * The README's example: a player screen and an AI-driven level screen, ticked for three seconds of
 * game time. Run it with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {

    @Test
    public void play() throws Exception {
        // Sends Android log output to standard out, so it appears alongside the report lines.
        ShadowLog.stream = System.out;
        // Robolectric's media player stands in for the device's decoder: it is told that every sound file exists.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());

        GameHolder holder = new GameHolder(new Progress());
        BonusGame player = new BonusGame(10, 30, 30);
        // The holder's game is the player, so holder.game.onTick below drives the player screen.
        holder.game = player;
        LevelScreen level = new LevelScreen(new Hashtable(), new GameMode(), 10, 2);
        report("start", player, level);

        // The player holds right, then jumps, then holds left; a key is held while its event is queued.
        int[] keys = { 5, 5, 5, 1, 1, 2, 2, 2 };
        // The loop stops on real elapsed time, so the number of ticks depends on the frame delay
        // and the machine.
        long end = System.currentTimeMillis() + 3000;
        for (int tick = 0; System.currentTimeMillis() < end; tick++) {
            // Ticks 0 to 7 take the scripted keys; every later tick sends key 0.
            GameEvent key = new GameEvent(tick < keys.length ? keys[tick] : 0);
            // Removing the event straight after the tick means it lives for exactly one player
            // tick.
            player.events.add(key);
            holder.game.onTick(holder);
            player.events.remove(key);
            // The level ticks after the player, with the same holder.
            level.onTick(holder);
            // True only once, on tick 8, the first tick after the eight scripted keys.
            if (tick == keys.length) {
                report("after the keys", player, level);
                // The world reports a unit that the player destroyed.
                player.onDestroyed(new DestroyEvent(new Unit(0, new Body(true), 0), new Match(new World(), null)));
            }
            // The next sound's name is read before processQueue, which may take it off the queue;
            // an empty queue gives an empty name.
            EventQueue sounds = (EventQueue) SoundPlayers.instance.content;
            String next = sounds.size > 0 ? ((Sound) sounds.get(0)).name : "";
            // A line is printed only on ticks where processQueue returns true.
            if (SoundPlayers.instance.processQueue()) {
                System.out.println("tick " + tick + ": played " + next);
            }
            // Sleeping the player's frame delay paces the loop like a running game.
            Thread.sleep(player.getFrameDelay());
        }
        report("end", player, level);

        // A new ARGB_8888 bitmap starts with every pixel zero, so any non-zero pixel afterwards
        // was painted.
        Bitmap bitmap = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        GraphicsContext graphics = new GraphicsContext(new Canvas(bitmap));
        player.drawScene(graphics);
        int frame = coloured(bitmap);
        new ScorePanel().paint(graphics);
        // The panel's count is the difference in totals, so pixels it paints over ones the scene
        // already coloured are not counted for it.
        System.out.println("drew one frame (" + frame + " pixels coloured) and the score panel (" + (coloured(bitmap) - frame)
                + " more) on a " + bitmap.getWidth() + " x " + bitmap.getHeight() + " bitmap");
    }

    /**
     * Counts pixels whose packed ARGB int is not zero, reading the whole bitmap with its width as
     * the row stride.
     */
    static int coloured(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int count = 0;
        for (int pixel : pixels) {
            count += pixel != 0 ? 1 : 0;
        }
        return count;
    }

    /**
     * Prints one line: the player's position, whether it has energy, its lives and the global kill
     * count, then the level's position, speed limit, energy and ended flag.
     */
    static void report(String when, BonusGame player, LevelScreen level) {
        System.out.println(when + ": player at " + player.x + "," + player.y + " energy " + (player.energy.hasEnergy() ? "left" : "spent")
                + " lives " + player.lifeBar.lives.value + " kills " + Metrics.KILLS.current
                + " | level at " + level.x + "," + level.y + " speed limit " + level.levelState.maxSpeed
                + " energy " + (level.energy.hasEnergy() ? "left" : "spent") + " ended " + level.ended);
    }
}
