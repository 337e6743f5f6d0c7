/*
 * Screen for one level whose numeric variant (1, 2, 3, or anything else as the default) selects
 * animation resources, idle animation and a pair of sounds, and for variant 2 a second velocity
 * argument of 9700 instead of 25000 plus a maxSpeed that grows with each shot. The constructor
 * builds a one-entry event queue before setupSpawner, because setupSpawner binds the single gun to
 * that entry. Each tick restores the idle animation once spawnTimer is done, then delegates to the
 * superclass tick. updateEntity fires the gun whenever hitTimer is done, restarting spawnTimer,
 * queuing one of two sounds at random and switching to a fresh animation from animSource.
 */
package app.screen;

import java.util.Hashtable;

import animation.Animation;
import animation.AnimationCatalog;
import animation.DefaultAnimations;

import app.queue.EventQueue;

import app.render.SoundPlayer;

import energy.Energy;

import events.LevelEvent;

import gun.Fireable;
import gun.Gun;
import gun.GunSetup;

import app.log.LogFormatter;
import app.logging.LogUtil;

import mode.GameMode;

import physics.Velocity;

import projectile.Projectiles;

import app.util2.RandomUtil;

import resources.DefaultVariantResources;
import resources.VariantOneResources;
import resources.VariantThreeResources;
import resources.VariantTwoResources;

import sequence.SequenceStep;
import sequence.SequenceSteps;

import settings.GameSettings;

import sounds.DefaultSound;
import sounds.DefaultSoundAlt;
import sounds.Sound;
import sounds.SoundPlayers;
import sounds.VariantOneSound;
import sounds.VariantOneSoundAlt;
import sounds.VariantThreeSound;
import sounds.VariantThreeSoundAlt;
import sounds.VariantTwoSound;
import sounds.VariantTwoSoundAlt;

import speed.SpeedSetting;

import tick.TickState;

import app.timer.Timer;

import weapon.Weapon;

public final class LevelScreen extends ArcadeGame {
	public Animation startState;

	// --- Spawn Control ---
	public final Timer spawnTimer = new Timer(250);
	public final int variant;

	// --- Constructor ---
	public LevelScreen(Hashtable registry, GameMode mode,
			int spriteSheetIndex, int variant) throws Exception {

		// Energy shrinks by 150 per difficulty level: difficulty 4 gives 2100 - 600 = 1500.
		super(registry, new Velocity(9700,
				(variant == 2) ? 9700 : 25000),
				new Energy(2100 - GameSettings.instance.difficulty.value.intValue() * 150),
				AnimationCatalog.instance.getFactory(
						(variant == 1) ? VariantOneResources.instance.resource :
						(variant == 2) ? VariantTwoResources.instance.resource :
						(variant == 3) ? VariantThreeResources.instance.resource :
						DefaultVariantResources.instance.resource),
				DefaultAnimations.instance,
				AnimationCatalog.instance.getIndexedFactory(spriteSheetIndex, 1,
						(variant == 1) ? VariantOneResources.instance.resource :
						(variant == 2) ? VariantTwoResources.instance.resource :
						(variant == 3) ? VariantThreeResources.instance.resource :
						DefaultVariantResources.instance.resource),
				mode);

		this.variant = variant;
		this.bottomLimit = 10;

		this.swapBuffers();
		EventQueue currentSequence = new EventQueue();

		// The queue must exist before setupSpawner runs, since every branch there reads entry 0.
		LevelEvent sequence = new LevelEvent(this,
				SequenceSteps.instance.first);

		currentSequence.add(sequence);
		this.sequence = currentSequence;

		// Exactly one weapon, a Gun; updateEntity and setupSpawner both reach it as slot 0.
		this.weapons = new Weapon[1];
		this.weapons[0] = new Gun(DefaultAnimations.instance.projectile,
				Projectiles.instance);

		this.setupSpawner();

		String file = (variant == 1) ? VariantOneResources.instance.idleResource :
			(variant == 2) ? VariantTwoResources.instance.idleResource :
			(variant == 3) ? VariantThreeResources.instance.idleResource :
			DefaultVariantResources.instance.idleResource;

		// Idle animation kept in startState so the tick can return to it after each shot.
		this.startState = AnimationCatalog.instance.getFactory(file).create();
		this.setCurrentAnim(this.startState);
	}

	// --- Main Tick ---
	@Override
	public final void processTick(TickState systemTickState) {

		// All four branches perform the same steps and differ only in the variant test; exceptions
		// from the animation swap or the superclass tick are logged and the tick ends.
		if (variant == 1) {
			// variant 1 logic
			try {
				if (spawnTimer.isDone()) {
					this.setCurrentAnim(this.startState);
				}

				super.processTick(systemTickState);
			} catch (Exception e) {
				LogFormatter formatter = LogFormatter.instance;
				synchronized (LogUtil.class) {
					android.util.Log.i("org.allbinary",
							formatter.format("processTick",
									"Exception", e));
				}
			}
			return;
		}

		if (variant == 2) {
			// variant 2 logic
			try {
				if (spawnTimer.isDone()) {
					this.setCurrentAnim(this.startState);
				}

				super.processTick(systemTickState);
			} catch (Exception e) {
				LogFormatter formatter = LogFormatter.instance;
				synchronized (LogUtil.class) {
					android.util.Log.i("org.allbinary",
							formatter.format("processTick",
									"Exception", e));
				}
			}
			return;
		}

		if (variant == 3) {
			// variant 3 logic
			try {
				if (spawnTimer.isDone()) {
					this.setCurrentAnim(this.startState);
				}

				super.processTick(systemTickState);
			} catch (Exception e) {
				LogFormatter formatter = LogFormatter.instance;
				synchronized (LogUtil.class) {
					android.util.Log.i("org.allbinary",
							formatter.format("processTick",
									"Exception", e));
				}
			}
			return;
		}

		// default logic
		try {
			if (spawnTimer.isDone()) {
				this.setCurrentAnim(this.startState);
			}

			super.processTick(systemTickState);
		} catch (Exception e) {
			LogFormatter formatter = LogFormatter.instance;
			synchronized (LogUtil.class) {
				android.util.Log.i("org.allbinary",
						formatter.format("processTick",
								"Exception", e));
			}
		}
	}

	@Override
	public final void updateEntity(TickState systemTimestampTickState) 
		throws Exception {
		if (variant == 1) {
			// variant 1 update
			if (hitTimer.isDone()) {
				spawnTimer.reset();

				SoundPlayer player = SoundPlayers.instance;
				// The first sound plays when nextRange(2) returns 1, the alternate one otherwise.
				Sound next = RandomUtil.INSTANCE.nextRange(2) == 1 ? VariantOneSound.instance :
						VariantOneSoundAlt.instance;
				player.enqueue(next);

				this.setCurrentAnim(animSource.create());
				((Fireable) weapons[0]).fire(systemTimestampTickState);
			}
			return;
		}

		if (variant == 2) {
			// variant 2 update (also raises the maximum speed)
			if (hitTimer.isDone()) {
				spawnTimer.reset();

				SoundPlayer player = SoundPlayers.instance;
				Sound next = RandomUtil.INSTANCE.nextRange(2) == 1 ? VariantTwoSound.instance :
						VariantTwoSoundAlt.instance;
				player.enqueue(next);

				this.setCurrentAnim(animSource.create());

				// Raises maxSpeed by 70 per shot while it is below 25000; the test precedes the
				// addition, so 24950 becomes 25020 and then stops growing.
				int updated = levelState.maxSpeed;
				if (updated < 25000) {
					updated = updated + 70;
					levelState.maxSpeed = updated;
				}

				((Fireable) weapons[0]).fire(systemTimestampTickState);
			}
			return;
		}

		// Variant 0 plays the default sounds; the constructor also gives it the default resources.
		if (variant == 0) {
			// variant 0 update
			if (hitTimer.isDone()) {
				spawnTimer.reset();

				SoundPlayer player = SoundPlayers.instance;
				Sound next = RandomUtil.INSTANCE.nextRange(2) == 1 ? DefaultSound.instance :
						DefaultSoundAlt.instance;
				player.enqueue(next);

				this.setCurrentAnim(animSource.create());
				((Fireable) weapons[0]).fire(systemTimestampTickState);
			}
			return;
		}

		// default update
		if (hitTimer.isDone()) {
			spawnTimer.reset();

			SoundPlayer player = SoundPlayers.instance;
			Sound next = RandomUtil.INSTANCE.nextRange(2) == 1 ? VariantThreeSound.instance :
					VariantThreeSoundAlt.instance;
			player.enqueue(next);

			this.setCurrentAnim(animSource.create());
			((Fireable) weapons[0]).fire(systemTimestampTickState);
		}
	}

	/**
	 * Binds the gun to this layer with no target, to the first queued step, and to a SpeedSetting
	 * built from maxSpeed and 100 plus 60 per fire-speed level, so level 5 gives 400. All four
	 * branches are identical; this must run after sequence and weapons are set.
	 */
	public final void setupSpawner() {
		if (variant == 1) {
			// variant 1 spawner
			GunSetup spawnerState = (GunSetup) weapons[0];
			SpeedSetting speedController = new SpeedSetting(levelState.maxSpeed,
					100 + (GameSettings.instance.fireSpeed.value.intValue() * 60));

			SequenceStep sequenceTick = (SequenceStep) this.sequence
					.get(0);

			spawnerState.owner = this;
			spawnerState.speed = speedController;
			spawnerState.target = null;
			spawnerState.step = sequenceTick;
			return;
		}

		if (variant == 2) {
			// variant 2 spawner
			GunSetup spawnerState = (GunSetup) weapons[0];
			SpeedSetting speedController = new SpeedSetting(
					this.levelState.maxSpeed,
					100 + (GameSettings.instance.fireSpeed.value.intValue() * 60));

			SequenceStep sequenceTick = (SequenceStep) this.sequence
					.get(0);

			spawnerState.owner = this;
			spawnerState.speed = speedController;
			spawnerState.target = null;
			spawnerState.step = sequenceTick;
			return;
		}

		if (variant == 3) {
			// variant 3 spawner
			GunSetup spawnerState = (GunSetup) weapons[0];
			SpeedSetting speedController = new SpeedSetting(levelState.maxSpeed,
					100 + (GameSettings.instance.fireSpeed.value.intValue() * 60));

			SequenceStep sequenceTick = (SequenceStep) this.sequence
					.get(0);

			spawnerState.owner = this;
			spawnerState.speed = speedController;
			spawnerState.target = null;
			spawnerState.step = sequenceTick;
			return;
		}

		// default spawner
		GunSetup spawnerState = (GunSetup) weapons[0];
		SpeedSetting speedController = new SpeedSetting(levelState.maxSpeed,
				100 + (GameSettings.instance.fireSpeed.value.intValue() * 60));

		SequenceStep sequenceTick = (SequenceStep) this.sequence
				.get(0);

		spawnerState.owner = this;
		spawnerState.speed = speedController;
		spawnerState.target = null;
		spawnerState.step = sequenceTick;
	}
}
