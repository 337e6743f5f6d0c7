/*
 * Robolectric tests of SoundManager and the sound queue. They cover state creation and counting,
 * angle normalization, choosing an operating-system implementation from the os.name property,
 * SDK-gated controller key mappings, resetting a sound set with progress reporting, and a layout
 * that depends on screen height. Tests that change global values (a system property, the SDK
 * version, the screen height) restore them in finally blocks, so later tests see the originals.
 * Robolectric's MediaPlayer shadow is used to watch each player's state.
 */
package app.sound;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.layout.Placement;
import audio.SoundSet;
import font.FontInfo;
import input.*;
import mapping.KeyMap;
import osimpl.*;
import platform.AndroidInfo;
import playback.Player;
import progress.Progress;
import screen.ScreenInfo;
import sounds.*;
import y4.Cue;
import y4.Effect;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {

    /**
     * JUnit 4 creates a new test-class instance for each test method, so each test gets its own
     * manager.
     */
    SoundManager manager = new SoundManager();

    @Test
    public void statesAnglesAndOperatingSystem() {
        assertEquals("NO_GAME_STATE", GameState.noGameState.toString());
        // The count is read first because createState raises a static counter that other code may
        // already have raised.
        int count = SoundManager.stateCount;
        GameState state = SoundManager.createState("RUNNING");
        assertEquals("RUNNING", state.toString());
        assertNotSame(state, SoundManager.createState("RUNNING"));
        // Each call creates a new state even when the name repeats, and each call adds one to the
        // count, so two calls add 2.
        assertEquals(count + 2, SoundManager.stateCount);

        // 725 minus two full turns of 360 gives 5, and -30 plus 360 gives 330.
        assertEquals(5, manager.normalizeAngle(725));
        assertEquals(330, manager.normalizeAngle(-30));

        String osName = System.getProperty("os.name");
        try {
            System.setProperty("os.name", "Linux");
            assertTrue(manager.getOperatingSystem() instanceof AndroidOperatingSystem);
            // The name match is case-sensitive: "Linux" selects the Android implementation, while
            // "linux" falls back to NoOperatingSystem.
            System.setProperty("os.name", "linux");
            assertTrue(manager.getOperatingSystem() instanceof NoOperatingSystem);
        } finally {
            System.setProperty("os.name", osName);
        }
    }

    @Test
    public void controllerKeysAreMappedFromSdk9() {
        KeyMap map = new KeyMap();
        int sdk = AndroidInfo.instance.sdkVersion;
        try {
            AndroidInfo.instance.sdkVersion = 8;
            manager.addMappings(map);
            // Below SDK 9, addMappings leaves the map empty.
            assertTrue(map.isEmpty());
            AndroidInfo.instance.sdkVersion = 9;
            manager.addMappings(map);
        } finally {
            AndroidInfo.instance.sdkVersion = sdk;
        }
        // At SDK 9 the map values hold ten distinct controller keys.
        assertEquals(10, new HashSet<Object>(map.values()).size());
        // Game key up maps to controller button A, and menu maps to button R2.
        assertSame(ControllerKeys.instance.buttonA, map.get(GameKeys.instance.up));
        assertSame(ControllerKeys.instance.buttonR2, map.get(GameKeys.instance.menu));
    }

    @Test
    public void resetSoundsStopsClosesReloadsAndPlays() throws Exception {
        // Robolectric's media player stands in for the device's: every sound file is known to it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Sound a = new Effect("Kill"), b = new Cue("Advance");
        // The null slot between the two sounds is part of the set that reset has to handle.
        SoundSet set = new SoundSet(new Sound[] {a, null, b});
        int start = Progress.bar.value;
        SoundManager.resetSounds(set);
        assertTrue(set.initialized);
        // The first reset initializes the set and moves the progress bar forward by 250.
        assertEquals(start + 250, Progress.bar.value);

        // The first MediaPlayer is kept so the test can check that the second reset ends it.
        MediaPlayer first = ((AndroidPlayer) a.soundPlayer.backend).mediaPlayer;
        SoundManager.resetSounds(set);
        // The second reset adds 650, which is more than the first, and leaves "Initializing Sound:
        // 2" as the progress text.
        assertEquals(start + 250 + 650, Progress.bar.value);
        assertEquals("Initializing Sound: 2", Progress.bar.text);
        // The shadow reports END once a MediaPlayer has been released, so the earlier player was
        // released rather than reused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        // The queue drops the repeat and plays the oldest sound on each pass.
        SoundPlayers.instance.clear();
        for (Sound sound : new Sound[] {a, b, a}) {
            SoundPlayers.instance.enqueue(sound);
        }
        for (Sound sound : new Sound[] {a, b}) {
            assertTrue(SoundPlayers.instance.processQueue());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(((AndroidPlayer) sound.soundPlayer.backend).mediaPlayer).getState());
        }
        // After the two distinct sounds have played, the queue is empty and processQueue returns
        // false.
        assertFalse(SoundPlayers.instance.processQueue());

        // Not an Android player: nothing is closed.
        b.soundPlayer = new SoundPlayer(new Player() {
            // Empty methods give b a SoundPlayer whose backend is not an AndroidPlayer.
            public void play() {}
            public void stop() {}
            public void close() {}
        });
        // The reset fails with a message that names the player's class.
        Exception e = assertThrows(Exception.class, () -> SoundManager.resetSounds(set));
        assertEquals("Unknown Property Player: sounds.SoundPlayer", e.getMessage());
        // The set keeps the initialized flag from the earlier successful reset.
        assertTrue(set.initialized);
        assertNotEquals(ShadowMediaPlayer.State.END,
                shadowOf(((AndroidPlayer) a.soundPlayer.backend).mediaPlayer).getState());
    }

    @Test
    public void screenLayoutFollowsTheScreenHeight() {
        int charHeight = FontInfo.instance.charHeight;
        Placement large = SoundManager.createScreenLayout();
        // At the default screen height the layout sits at y 400 and spans five character heights.
        assertEquals(470 - 70, large.position.getY());
        assertEquals(charHeight * 5, large.height);

        int[] size = ScreenInfo.instance.size;
        int height = size[1];
        // The shared size array is changed in place and restored in finally, because other code
        // reads the same array.
        size[1] = 240;
        try {
            Placement small = SoundManager.createScreenLayout();
            // A 240-high screen gives the smaller layout: y 25 and four character heights plus 2.
            assertEquals(25, small.position.getY());
            assertEquals(charHeight * 4 + 2, small.height);
        } finally {
            size[1] = height;
        }
    }
}
