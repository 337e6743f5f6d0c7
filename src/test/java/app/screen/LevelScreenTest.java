/*
 * Tests LevelScreen variants: each one's animation images, sounds and speed change when the hit
 * timer fires. Also covered are the gun it builds, the shot fired after the hit timer, the return
 * to the idle animation after the spawn timer, and sound playback through Robolectric's media
 * player. The shared SoundPlayers queue is cleared before each check, so the first queued sound
 * belongs to the update just made.
 */
package app.screen;

import static org.junit.Assert.*;

import animation.IndexedAnimation;
import app.queue.EventQueue;
import gun.Gun;
import java.util.Hashtable;
import mode.GameMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import projectile.Projectiles;
import sounds.*;

@RunWith(RobolectricTestRunner.class)
public class LevelScreenTest {
    /**
     * SoundPlayers.instance is shared. Its content is cleared before each update so index 0 is the
     * newest sound.
     */
    EventQueue sounds = (EventQueue) SoundPlayers.instance.content;

    static LevelScreen level(int variant) throws Exception {
        return new LevelScreen(new Hashtable(), new GameMode(), 10, variant);
    }

    @Test
    public void variantsTakeOwnResourcesSoundsAndSpeed() throws Exception {
        // The first-pixel values expected for each variant's sheet and idle image, in variant
        // order.
        int[] sheets = {0x808080, 0x2040E0, 0xE0A020, 0xA020E0}, idle = {0xA0A0A0, 0x6080FF, 0xFFD060, 0xD070FF};
        String[] names = {"Default", "VariantOne", "VariantTwo", "VariantThree"};
        for (int v = 0; v < 5; v++) {
            LevelScreen level = level(v);
            // Variant 4 has no resources of its own. It gets variant 0's images and variant 3's
            // sound names.
            int r = v < 4 ? v : 0, s = v < 4 ? v : 3;
            // getPixel returns ARGB, so the expected colour gets a full alpha byte added.
            assertEquals(sheets[r] | 0xFF000000, level.animSource.image.getPixel(0, 0));
            assertEquals(idle[r] | 0xFF000000, ((IndexedAnimation) level.startState).source.image.getPixel(0, 0));
            sounds.clear();
            // Zeroing startTime makes the hit timer due, so updateEntity acts on it.
            level.hitTimer.startTime = 0;
            level.updateEntity(null);
            // Only variant 2 changes maxSpeed on a due hit, down to 9770. The others keep 25000.
            assertEquals(v == 2 ? 9770 : 25000, level.levelState.maxSpeed);
            assertTrue(((Sound) sounds.get(0)).name.matches(names[s] + "Sound(Alt)?"));
        }
        LevelScreen level = level(2);
        // From 24999, two due updates end at 25069, above 25000.
        level.levelState.maxSpeed = 24999;
        for (int i = 0; i < 2; i++) {
            level.hitTimer.startTime = 0;
            level.updateEntity(null);
        }
        assertEquals(25069, level.levelState.maxSpeed);
    }

    @Test
    public void spawnerFiresAfterHitTimerIdleReturnsSoundPlays() throws Exception {
        LevelScreen level = level(1);
        Gun gun = (Gun) level.weapons[0];
        assertSame(level, gun.owner);
        // The gun belongs to the level, moves at 220, has no target, and uses the first sequence
        // step.
        assertEquals(220, gun.speed.speed);
        assertNull(gun.target);
        assertSame(level.sequence.get(0), gun.step);

        EventQueue shots = Projectiles.instance.shots;
        int fired = shots.size;
        sounds.clear();
        // A freshly reset timer isn't due yet, so no shot is added.
        level.hitTimer.reset();
        level.updateEntity(null);
        assertEquals(fired, shots.size);
        // Once the hit timer is due, one shot is added and the animation leaves the idle state.
        level.hitTimer.startTime = 0;
        level.updateEntity(null);
        assertEquals(fired + 1, shots.size);
        assertNotSame(level.startState, level.currentAnim);
        level.processTick(null);
        assertNotSame(level.startState, level.currentAnim);
        // The idle animation comes back only after the spawn timer is due; a plain tick keeps the
        // current one.
        level.spawnTimer.startTime = 0;
        level.processTick(null);
        assertSame(level.startState, level.currentAnim);

        // The sound loads its own file, once Robolectric's media player knows the media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Sound sound = (Sound) sounds.get(0);
        sound.load();
        // processQueue reports true, and the sound's AndroidPlayer backend is then playing.
        assertTrue(SoundPlayers.instance.processQueue());
        assertTrue(((AndroidPlayer) sound.soundPlayer.backend).mediaPlayer.isPlaying());
    }
}
