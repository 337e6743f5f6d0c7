/*
 * Acts as a game callback object that picks an operating-system wrapper, binds game keys to
 * controller buttons by Android SDK level, places the score label for the screen height, and
 * rebuilds a sound set from scratch. resetSounds keeps a strict order: stop each player, wait on
 * each Android media player, close each player, then load each sound and mark the set initialized.
 * Log lines go through android.util.Log while holding the AppLog class lock. Several callbacks
 * have empty bodies.
 */
package app.sound;

import android.graphics.Paint;
import android.media.MediaPlayer;
import android.util.Log;

import audio.SoundSet;

import core.Service;

import app.graphics.GraphicsContext;

import app.state.StateEvent;

import events.SystemEvent;

import font.FontInfo;

import game.GameCallbacks;

import graphics.GraphicsImage;

import input.ControllerKeys;
import input.GameKeys;

import app.layout.Placement;
import app.layout.Position;

import mapping.KeyMap;

import math.IntegerCache;

import os.OperatingSystem;

import osimpl.AndroidOperatingSystem;
import osimpl.NoOperatingSystem;

import platform.AndroidInfo;

import playback.Player;

import progress.Progress;
import progress.ProgressBar;

import screen.ScreenInfo;

import sounds.AndroidPlayer;
import sounds.Sound;
import sounds.SoundPlayer;

import ui.ItemCache;

import util.AppLog;
import app.log.LogFormatter;
import util.PlatformUtil;

/**
 *
 * Handles sound resources, controller key mapping and screen layout
 */
public class SoundManager
        implements GameCallbacks
{
    public static final  ItemCache cache;
    public static final  SoundManager instance;
    /**
     * Set back to 0 by resetSounds once every player in an initialized set has been closed.
     */
    public static int               active = 0;
    public static final Paint[] paints = new Paint[100];
    /**
     * Counts GameState objects made by createState; the static block zeroes it and each
     * createState call adds one.
     */
    public static int stateCount;

    
    public SoundManager() {
    }

    public SoundManager(int i) {
    }

    /**
     * Returns an Android wrapper only when PlatformUtil reports an OS name exactly equal to
     * "Linux". Any other name throws inside the try, and a null name fails at compareTo; both are
     * caught, logged and fall through to NoOperatingSystem.
     */
    public OperatingSystem getOperatingSystem() {
        
        try {
            String osName = PlatformUtil.getOsName();
            
            if(osName.compareTo("Linux") != 0) {
                throw new Exception("Specific Android OS Not Supported: " + osName);
            }

            return new AndroidOperatingSystem();
            
        } catch(Exception e) {
            synchronized (AppLog.class)
            {
                Log.i("org.sampleapp", LogFormatter.instance.format("getInstance",
                        "Failed to get OperatingSystem returning NoOperatingSystem", e));
            }
        }
        
        return new NoOperatingSystem();
    }

    public GraphicsImage convertImage(GraphicsImage image) {
        throw null;
    }

    /**
     * Folds an angle into 0 to 359 by stepping 360 at a time, e.g. 725 becomes 365 then 5, and -30
     * becomes 330. Each step passes through a short cast, so this holds for inputs that fit in a
     * short.
     */
    public short normalizeAngle(int angle) {
                
        while(angle > 359)
        {
            angle = (short)(angle - 360);

            // Logs each intermediate value still above 359, so 1085 logs 725 and 365 before
            // settling on 5.
            if(angle > 359) {
                PlatformUtil.logValue(Integer.toString(angle), this, "adjustAngleToFrameAngle >");
            }   
        }
         
        while(angle < 0)
        {
            angle = (short)(angle + 360);

            // Same on the negative side: -400 logs -40 before reaching 320.
            if(angle < 0) {
                PlatformUtil.logValue(Integer.toString(angle), this, "adjustAngleToFrameAngle <");
            }   
        }
        
        return (short) angle;
    }

    /**
     * Synchronized on SoundManager.class, so concurrent calls each add exactly one to stateCount.
     * Each call returns a new GameState, so two calls with one name give two distinct objects.
     */
    public static synchronized GameState createState(String name)
    {
        
        GameState state = GameState.noGameState;

        stateCount++;
        return new GameState(name);
    }

    public void onElementStart(app.scene.Element thread)
    {
    }

    public void onStateChanged(StateEvent evt)
    {
    }

    public void onStop() {
    }

    public void onStart()
    {
    }

    public Service getService()
    {
        throw null;
    }

    public void paintFrame(GraphicsContext graphics)
    {

    }

    /**
     * Fixed pairing: up, down, left, right, fire and jump go to A, B, C, X, Y and Z, then action,
     * select, pause and menu go to L1, R1, L2 and R2. addMappings calls this for any SDK level
     * above 8.
     */
    public static void mapControllerKeys(KeyMap keyStateHandler)
    {
        GameKeys buttonKeys = GameKeys.instance;
        ControllerKeys controllerKeys = AppLog.getControllerKeys();

        keyStateHandler.put(buttonKeys.up, controllerKeys.buttonA);
        keyStateHandler.put(buttonKeys.down, controllerKeys.buttonB);
        keyStateHandler.put(buttonKeys.left, controllerKeys.buttonC);
        keyStateHandler.put(buttonKeys.right, controllerKeys.buttonX);
        keyStateHandler.put(buttonKeys.fire, controllerKeys.buttonY);
        keyStateHandler.put(buttonKeys.jump, controllerKeys.buttonZ);
        keyStateHandler.put(buttonKeys.action, controllerKeys.buttonL1);
        keyStateHandler.put(buttonKeys.select, controllerKeys.buttonR1);
        keyStateHandler.put(buttonKeys.pause, controllerKeys.buttonL2);
        keyStateHandler.put(buttonKeys.menu, controllerKeys.buttonR2);
        
    }

    /**
     * Any exception from teardown, waiting or loading ends the method early and passes to the
     * caller.
     */
    public static void resetSounds(SoundSet soundSet)
            throws Exception
    {
        synchronized (AppLog.class)
        {
            Log.i("org.sampleapp", LogFormatter.instance.format("init", "Start", null));
        }

        synchronized (AppLog.class)
        {
            Log.i("org.sampleapp", LogFormatter.instance.format("shutdown", "Start", null));
        }

        // Teardown runs only for a set already marked initialized; a set that is not initialized
        // goes straight to loading.
        if (soundSet.initialized)
        {
            synchronized (AppLog.class)
            {
                Log.i("org.sampleapp", LogFormatter.instance.format("stopAll", "Start", null));
            }

            Sound[] soundArray = soundSet.getSounds();

            ProgressBar progressBar = Progress.bar;

            int soundCount = soundArray.length;
            // Stop pass: null sounds and sounds without a player are skipped, and each stopped
            // player adds a progress portion tagged with its array index.
            for (int index = 0; index < soundCount; index++)
            {
                Sound testSound = soundArray[index];
                if (testSound != null)
                {
                    SoundPlayer player = testSound.soundPlayer;
                    if (player != null)
                    {
                        player.stop();

                        progressBar.addIndexedPortion(100, index, "Stopping Sound: ");
                    }
                }
            }

            // Wait pass, run only after every player has been told to stop.
            soundArray = soundSet.getSounds();
            soundCount = soundArray.length;
            for (int index = 0; index < soundCount; index++)
            {
                Sound testSound = soundArray[index];
                if (testSound != null)
                {
                    SoundPlayer player = testSound.soundPlayer;
                    if (player != null)
                    {
                        Player mediaPlayer = player.backend;

                        // Only Android backends can be waited on; any other backend throws here,
                        // before the close pass, leaving initialized still true.
                        if (mediaPlayer instanceof AndroidPlayer)
                        {
                            android.media.MediaPlayer mp 
                                    = ((AndroidPlayer) mediaPlayer).mediaPlayer;
                            int waitCount = 0;
                            // Polls every 100 ms for at most 50 tries, so one player can delay the
                            // reset by about five seconds; if it is still playing after that, the
                            // loop moves on without error.
                            while (mp.isPlaying() && waitCount < 50) {
                                synchronized (AppLog.class)
                                {
                                    Log.i("org.sampleapp", LogFormatter.instance.format("wait", "Not Stopped Waiting", null));
                                }
                                Thread.sleep(100);
                                waitCount++;
                            }
                        }
                        else
                        {
                            throw new Exception("Unknown Property Player: "
                                    + SoundPlayer.class.getName());
                        }
                    }
                }
            }

            synchronized (AppLog.class)
            {
                Log.i("org.sampleapp", LogFormatter.instance.format("closeAll", "Start", null));
            }

            soundArray = soundSet.getSounds();
            progressBar = Progress.bar;

            soundCount = soundArray.length;
            // Close pass, after all stops and waits; each closed player adds another indexed
            // progress portion.
            for (int index = 0; index < soundCount; index++)
            {
                Sound testSound = soundArray[index];
                if (testSound != null)
                {
                    SoundPlayer player = testSound.soundPlayer;
                    if (player != null)
                    {
                        player.close();

                        progressBar.addIndexedPortion(100, index, "Closing Sound: ");
                    }
                }
            }

            System.gc();
            // Only once every player is closed is the set marked uninitialized and active reset to
            // 0.
            soundSet.initialized = false;
            active = 0;
        }

        synchronized (AppLog.class)
        {
            Log.i("org.sampleapp", LogFormatter.instance.format("shutdown", "Start", null));
        }

        ProgressBar progressBar = Progress.bar;
        // Added on every call, whether or not teardown ran.
        progressBar.addPortion(50, "Media Manager");

        System.gc();

        synchronized (AppLog.class)
        {
            Log.i("org.sampleapp", LogFormatter.instance.format("init", "Start", null));
        }

        Sound[] soundArray = soundSet.getSounds();
        int soundCount = soundArray.length;
        // Load pass: each non-null sound is loaded in index order and logged with its index and
        // class name; initialized becomes true only after every load returns.
        for (int index = 0; index < soundCount; index++)
        {
            Sound testSound = soundArray[index];
            if (testSound != null)
            {
                String soundName = IntegerCache.instance.get(index).toString();

                String message
                        = "Index: " + soundName
                        + " Sound: " + testSound.getClass().getName();
                synchronized (AppLog.class)
                {
                    Log.i("org.sampleapp", LogFormatter.instance.format("init", message, null));
                }

                testSound.load();
                
                progressBar.addPortion(100, "Initializing Sound: " + soundName);
            }
        }
        soundSet.initialized = true;

        synchronized (AppLog.class)
        {
            Log.i("org.sampleapp", LogFormatter.instance.format("init", "End", null));
        }

        synchronized (AppLog.class)
        {
            Log.i("org.sampleapp", LogFormatter.instance.format("init", "End", null));
        }

    }

    public static Placement createScreenLayout() {
        
        final ScreenInfo hardware = ScreenInfo.instance;

        // When size[1] is below 320, the label sits at y 25, four character widths wide and four
        // character heights plus 2 tall.
        if(hardware.size[1] < 320) {
 
            final Position position = new Position(0, 25);

            final FontInfo driver = FontInfo.instance;
            
            return new Placement(
                    position
                    , driver.charWidth * 4
                    , driver.charHeight * 4 + 2);
 
        }
        
        // Otherwise the label sits 70 units above displaySize[1], e.g. 800 gives y 730, and is
        // five character heights tall; the test above reads size while this reads displaySize.
        final int labelPosition = hardware.displaySize[1] - 70;

        final Position position = new Position(0, labelPosition);

        final FontInfo driver = FontInfo.instance;
        
        return new Placement(
                position
                , driver.charWidth * 4
                , driver.charHeight * 5);
    }

    static {
        // Static code runs in textual order, so this comes after the field initializers above and
        // before defaultManager and nullManager are built.
        stateCount = 0;
        cache = new ItemCache();
        instance = new SoundManager();
    }

    public void updateTime(int time)
    {
        throw null;
    }
    
    /**
     * Another plain instance; the constructor sets no state, so nothing in this class tells it
     * apart from instance or nullManager.
     */
    public final static SoundManager defaultManager = new SoundManager();

    public final static SoundManager nullManager = new SoundManager();
    
    /**
     * Only logs a fixed message through AppLog; the event argument is never read.
     */
    public void onEvent(SystemEvent operatingSystemEvent)
    {
        AppLog.logMessage(this,
                "Use Custom onEvent Methods for needed optimization");
    }

    public void onElementState(app.scene.Element element, boolean state)
    {
    }
    
    public void onElementEnd(app.scene.Element thread)
    {
    }

    /**
     * Logs the SDK level, then maps controller keys for any level above 8. Levels 9 to 11 and 12
     * and up both call mapControllerKeys and differ only in their log line; 8 and below map
     * nothing, e.g. level 8 logs the no-mapping message and returns.
     */
    public void addMappings(KeyMap keyStateMap)
    {
        int androidVersionNumber = AndroidInfo.instance.sdkVersion;
        
        String message = "Start: " 
                + " Android SDK version: " + androidVersionNumber;
        synchronized (AppLog.class)
        {
            Log.i("org.sampleapp", LogFormatter.instance.format("addMapping", message, null));
        }
        
        if(androidVersionNumber > 8) {
            if(androidVersionNumber <= 11)
            {
                synchronized (AppLog.class)
                {
                    Log.i("org.sampleapp", LogFormatter.instance.format("addMapping",
                            "SDK 9-11 so API 9 game controller mapping", null));
                }
                mapControllerKeys(keyStateMap);
            }
            else
            {
                synchronized (AppLog.class)
                {
                    Log.i("org.sampleapp", LogFormatter.instance.format("addMapping",
                            "SDK 12-LATEST so API 9 and 12 game controller mapping", null));
                }
                mapControllerKeys(keyStateMap);
            }
        } else {
            synchronized (AppLog.class)
            {
                Log.i("org.sampleapp", LogFormatter.instance.format("addMapping",
                        "SDK < 9 so no game controller mapping", null));
            }
        }
    }

}
