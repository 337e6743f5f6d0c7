/*
 * Checks the render package's SoundPlayer: how its queue plays, skips duplicates and trims, how
 * its pickup guard depends on a screen's inventory count, and the order in which it hands out
 * playback requests. Test sounds get a fake player that records their name when play is called, so
 * the played list shows which sounds actually ran.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.audio.AudioChannel;
import app.playback.PlaybackRequest;
import app.screen.BaseGameScreen;
import app.screen.LevelScreen;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import mode.GameMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playback.Player;
import sounds.DefaultSound;
import sounds.DefaultSoundAlt;
import sounds.Sound;

@RunWith(RobolectricTestRunner.class)
public class RenderSoundPlayerTest {

    /**
     * Names are added here only when a fake player's play runs.
     */
    final List<String> played = new ArrayList<>();

    /**
     * Uses sounds.SoundPlayer, which differs from the render SoundPlayer under test.
     */
    Sound sound(final String name) {
        Sound sound = new Sound(name);
        sound.soundPlayer = new sounds.SoundPlayer(new Player() {
            public void play() { played.add(name); }
            public void stop() { }
            public void close() { }
        });
        return sound;
    }

    @Test
    public void queuePlaysOldestAndTrims() {
        SoundPlayer queue = new SoundPlayer();
        Sound first = sound("s0");
        queue.enqueue(first);
        // The same sound enqueued twice leaves one entry.
        queue.enqueue(first);
        assertEquals("Sounds In Queue: 1", queue.toString());
        // Six distinct sounds are offered in all; one play leaves four, so the queue does not keep
        // all five of the others.
        for (int index = 1; index < 6; index++) {
            queue.enqueue(sound("s" + index));
        }

        assertTrue(queue.processQueue());
        assertEquals("[s0]", played.toString());
        assertEquals("Sounds In Queue: 4", queue.toString());

        // After clear there is nothing to play, so processQueue returns false.
        queue.clear();
        assertFalse(queue.processQueue());
        // A sound without a player is taken out, fails to play and is reported as not taken.
        queue.enqueue(new Sound("silent"));
        assertFalse(queue.processQueue());
        assertEquals("Sounds In Queue: 0", queue.toString());
    }

    @Test
    public void pickupNeedsSpaceInTheScreensInventory() throws Exception {
        BaseGameScreen screen = new LevelScreen(new Hashtable(), new GameMode(), 10, 0);
        // A one-element array lets the lambdas increment a counter they could not reassign.
        int[] performed = {0};

        // Only one of the two pickups runs its action: the inventory count is 0 for the first and
        // 1 for the second.
        screen.soundPlayer.pickup(() -> performed[0]++);
        screen.inventory.count = 1;
        screen.soundPlayer.pickup(() -> performed[0]++);
        assertEquals(1, performed[0]);
    }

    @Test
    public void nextPlaybackHandsOutConsecutiveSounds() {
        // The first two calls give DefaultSound, then DefaultSoundAlt; nextSoundId is static, so
        // its value is shared by every player in the run.
        SoundPlayer player = new SoundPlayer(0, new AudioChannel() { });
        assertSame(DefaultSound.instance, ((PlaybackRequest) player.nextPlayback()).sound);
        assertSame(DefaultSoundAlt.instance, ((PlaybackRequest) player.nextPlayback()).sound);
        assertEquals(102, SoundPlayer.nextSoundId);
    }
}
