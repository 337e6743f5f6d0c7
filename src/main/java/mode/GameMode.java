package mode;

import app.game.PeriodicTimer;
import app.game.StateMover;
import app.screen.ArcadeGame;
import app.screen.LevelScreen;

import control.Controller;

import k5.QueueSync;

import java.util.Hashtable;

/**
 * Makes a level's controller: a PeriodicTimer and a StateMover that send their keys through the
 * level's QueueSync.
 */
public class GameMode {
	public Controller create(Hashtable textMap, ArcadeGame game, final QueueSync queueSync) {
		// Throws ClassCastException unless game is a LevelScreen.
		final LevelScreen levelScreen = (LevelScreen) game;
		// Motion counts from where the level starts.
		levelScreen.motionInfo.update();
		final PeriodicTimer periodicTimer = new PeriodicTimer(levelScreen, queueSync);
		final StateMover stateMover = new StateMover(game.registry, levelScreen, queueSync);
		return new Controller() {
			@Override
			public void update() {
				// The StateMover reads how far the level moved since the last update.
				levelScreen.motionInfo.update();
				// The timer runs before the mover. Both add their keys to queueSync, which drops
				// duplicates.
				periodicTimer.onUpdate(null);
				stateMover.onUpdate(null);
				// Flushes last, so keys from both sources reach the target queue in the same
				// update.
				queueSync.flush();
			}
		};
	}
}
