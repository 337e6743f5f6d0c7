/*
 * Game layer whose per-tick update runs an AI processor, moves the layer by the step parts of its
 * velocity within the screen width and a bottom limit, then alternates between decaying horizontal
 * speed and re-deriving its facing direction from that speed. The velocity object levelState is
 * the state these steps share: the tick writes vertical speed into it and reads steps from it,
 * updateScroll reads its horizontal value, and resetLevel zeroes it. Landing on the bottom limit
 * and resetLevel clear the same flags and timer. Counted weapons stored from slot 3 up can be
 * fired one at a time through spawnAt.
 */
package app.screen;

import java.util.Hashtable;

import actions.GameActions;

import ai.AiProcessor;

import animation.Animation;
import animation.AnimationFactory;
import animation.DirectionalAnimation;
import animation.IndexedAnimation;
import animation.IndexedAnimationFactory;
import animation.NullDirectionalAnimation;

import app.queue.EventQueue;

import app.render.SoundPlayer;

import app.team.Team;

import config.LogConfig;

import control.Controller;

import direction.Direction;
import direction.Directions;

import energy.Energy;

import engine.Engine;

import features.DebugFeatures;
import features.Features;

import flow.EndAction;

import layer.GameLayer;
import layer.InputGate;
import layer.LayerListener;

import app.log.LogFormatter;
import app.log.LogRecord;
import app.logging.LogUtil;

import math.IntegerCache;
import app.math.ScaledValue;

import motion.MotionAdapter;

import options.LayerOptions;

import physics.Velocity;
import physics.VelocityOwner;

import play.Playable;

import screen.ScreenInfo;

import scroll.Scroller;

import sequence.GameSequence;
import sequence.SequenceStep;

import settings.GameSettings;

import tick.TickState;

import app.timer.Timer;

import weapon.CountedWeapon;
import weapon.WeaponPickup;

import world.World;
import world.WorldItem;

/**
 * Base game layer: moves by its velocity, keeps itself inside the screen and
 * tracks the direction it faces.
 */
public class BaseGameScreen extends GameLayer implements Playable, VelocityOwner {
	public boolean frameToggle;
	public EventQueue sequence;
	public int bottomLimit;
	public Controller listener;
	public IndexedAnimation animator;
	public Animation currentAnim;
	public final LogRecord[] logRecords;

	// Two int buffers exchanged by swapBuffers()
	public int[] raster_front;
	public int[] raster_back;

	public boolean ended;
	public EndAction endAction;
	/**
	 * Game speed setting read once at construction; endGame passes it times 200 to the end action,
	 * so a setting of 3 gives 600.
	 */
	public final int speedFactor;
	public Energy energy;
	public Velocity levelState;
	public final Scroller scroller;
	public AnimationFactory animSource;
	public final IndexedAnimation animFactory;
	public AiProcessor aiProcessor;
	public final Timer hitTimer;
	public final Timer resetTimer;
	/**
	 * Set back to true, with pending cleared, whenever the layer lands on the bottom limit or the
	 * level resets.
	 */
	public boolean firstTick;
	public boolean pending;
	/**
	 * Goes from 0 to 1 on the first tick spent above the bottom limit and stays there until
	 * landing or resetLevel sets it back to 0.
	 */
	public int pauseCounter;
	public int speedLevel;
	public final Hashtable registry;
	public final boolean debugMode;
	public int spawnIndex;
	public int lastIndex;
	/**
	 * Starts at 5; updateScroll treats a horizontal speed of exactly 0 as facing left only while
	 * this equals 2.
	 */
	public int lastMode;
	/**
	 * Facing direction derived from the sign of horizontal speed; its index times 13 is the
	 * animation frame sought on landing, so index 1 seeks frame 13.
	 */
	public Direction currentBand;
	public Direction previousBand;
	public boolean bandChanged;
	public long lastSample;
	/**
	 * Horizontal speed value at the last direction check; updateScroll skips the check while the
	 * speed still equals it.
	 */
	public long lastBand;
	public boolean resetPending;
	public boolean wasLow;
	public boolean isRising;
	/**
	 * Running sum of absolute horizontal speed across updateScroll calls, cleared whenever
	 * resetPending is set.
	 */
	public long accumulated;
	public long absDelta;
	public final int[] tableA;
	public final int[] tableB;
	public long startTime;
	public int frameDelay;
	public DirectionalAnimation[] controllers;
	public int startX;
	public int startY;
	public int startZ;
	public final Timer pulseTimer;

	// --- Lifecycle & State Transitions ---
	@Override
	public final long getStartTime() {
		return startTime;
	}

	@Override
	public final boolean isPaused() {
		return true;
	}

	@Override
	public final boolean isScrolling() {
		return true;
	}

	@Override
	public final boolean isAnimated() {
		return true;
	}

	@Override
	public final Controller getListener() {
		return listener;
	}

	@Override
	public int getFrameDelay() {
		return frameDelay;
	}

	public BaseGameScreen(Velocity state,
						  Energy energy,
						  Team team,
						  AnimationFactory spriteAnim,
						  IndexedAnimationFactory animFactory,
						  GameSequence savedGameState) throws Exception {
	
		// The layer belongs to exactly one team, passed as a one-element array.
		super(new Team[] { team }, savedGameState, new LayerOptions());

		logRecords = new LogRecord[LogConfig.instance.entryCount];
		raster_front = new int[8];
		raster_back = new int[8];
		ended = false;
		endAction = GameActions.endAction;

		GameSettings settings = GameSettings.instance;
		this.speedFactor = settings.gameSpeed.value;

		initLayout();

		this.energy = energy;
		this.levelState = state;

		// The first argument is speedCap shifted right by two, a quarter for non-negative values;
		// a maxSpeed of 9700 gives -808 as the second, since integer division truncates toward
		// zero.
		this.scroller = new Scroller(this.levelState.speedCap >> 2, -this.levelState.maxSpeed / 12, 1);

		// setCurrentAnim casts the same object to IndexedAnimation, so the factory must produce
		// indexed animations or construction fails with a ClassCastException.
		this.setCurrentAnim(spriteAnim.create());
		this.animSource = spriteAnim;
		
		this.animFactory = (IndexedAnimation) animFactory.createAnimation();
				
		aiProcessor = new AiProcessor(this, new MotionAdapter(motionInfo));

		hitTimer = new Timer(425);
		// resetTimer and inputGate refer to one InputGate object, so each reset done on landing or
		// in resetLevel also resets the gate.
		resetTimer = inputGate = new InputGate(250);
		firstTick = true;
		pending = false;
		pauseCounter = 0;

		this.speedLevel = 1;

		registry = new Hashtable();
		
		this.debugMode = (Features.instance.isEnabled(DebugFeatures.instance.debug)) 
				|| (Features.instance.isEnabled(DebugFeatures.instance.verboseDebug));
		
		spawnIndex = 0;
		lastIndex = 0;
		lastMode = 5;
		// Both bands start facing right, so the first direction check only reports a change if the
		// speed points left.
		currentBand = previousBand = Directions.instance.right;
		bandChanged = false;

		lastSample = 0;
		lastBand = 0;
		resetPending = false;
		wasLow = false;
		isRising = false;
		accumulated = 0;
		absDelta = 0;
		
		tableA = new int[] { 2, 2, 3, 4, 5, 6,
				7, 8, 9, 10, 11, 12,
				2, 2, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 2 };
		tableB = new int[] { 4, 4, 4, 4, 5, 6, 
				4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 
				4, 5, 6, 4, 4, 4, 4, 4, 4, 4 };

		this.startTime = System.currentTimeMillis();

		soundPlayer = new SoundPlayer( this );
		layerListener = new LayerListener( this );
		
		frameDelay = 300;
		
		this.controllers = new DirectionalAnimation[8];
		this.controllers[0] = NullDirectionalAnimation.instance;
		
		// Position as left by the superclass constructor and initLayout; resetLevel moves the
		// layer back here.
		this.startX = ( x );
		this.startY = ( y );
		this.startZ = ( z );
		
		IntegerCache integers = IntegerCache.instance;

		// Registry entries keyed by cached integers: key 0 maps to this layer and key 3 to the
		// value 10.
		registry.put(integers.get(0), this);
		registry.put(integers.get(3), integers.get(10));
		// The timer argument is the pulse rate setting times 8, so a rate of 50 gives 400.
		pulseTimer = new Timer((settings.pulseRate.value.intValue() * 8));
	}

	public void initLayout() {
		throw null;
	}

	public void initBackground() {
		throw null;
	}

	@Override
	public void processTick(TickState systemTickState) {

		try {
			// AI failures are logged and swallowed so the movement step below still runs this
			// tick.
			this.aiProcessor.process(null);
		} catch (Exception th) {
			LogFormatter formatter = LogFormatter.instance;
			synchronized (LogUtil.class) {
				android.util.Log.i("org.allbinary", formatter.format("processTick",
						"Exception", th));
			}
		}		

		try {

			// A y smaller than bottomLimit means the layer is above it: vertical speed grows by
			// 1800 per tick up to 18000, so 17000 becomes 18800 and is clamped to 18000.
			if (this.y < this.bottomLimit) {
				this.levelState.y.add(18 * 100);
				if (this.levelState.y.value > 18 * 1000) {
					this.levelState.y.set(18 * 1000);
				}
				if (pauseCounter == 0) {
					pauseCounter++;
				}
			}

			Velocity state = this.levelState;
			// Movement uses the per-tick step of each axis, not the raw speed value, and nothing
			// moves while both steps are 0.
			int deltaX = state.x.step;
			int deltaY = state.y.step;

			if (deltaX != 0 || deltaY != 0) {

				// Right edge at which the layer's full width still fits. With a 480 wide screen
				// and a 32 wide layer it is 448: from x 440 a step of 20 is cut to 8, and from x 5
				// a step of -10 is cut to -5 so the layer stops at 0.
				int clampMax = (ScreenInfo.instance.size[0])
						- (this.width);

				int posX = this.x;
				int targetX = posX + deltaX;

				if (targetX >= clampMax) {
					deltaX = clampMax - posX;

				} else if (targetX <= 0) {
					deltaX = -posX;

				}

				int targetY = this.y + deltaY;

				// Landing: y is snapped to bottomLimit while the horizontal move still applies,
				// vertical speed and pauseCounter are zeroed, flags and resetTimer are reset, and
				// the animation jumps to the first frame of the facing direction.
				if (targetY > this.bottomLimit) {

					this.setPosition(this.x + deltaX,
							this.bottomLimit, this.z);

					this.levelState.y.set(0);
					this.pauseCounter = 0;

					this.firstTick = true;
					this.pending = false;

					this.resetTimer.reset();

					int frm = (currentBand.index) * 13;
					this.animator.seek(frm + 0);

				} else {
					this.x += deltaX;
					this.y = targetY;
				}
			}

		} catch (Exception e) {
			LogFormatter formatter = LogFormatter.instance;
			synchronized (LogUtil.class) {
				android.util.Log.i("org.allbinary", formatter.format("move",
						"Exception", e));
			}
		}

		// frameToggle flips on each call, so speed decay and updateScroll each run every second
		// tick.
		if (frameToggle) {

			initBackground();

			ScaledValue speedX = this.levelState.x;

			if (speedX.value != 0) {
				// Scales speed to 90 percent in two integer steps with update() after each: 1000
				// goes to 90000 then 900, and 5 goes to 450 then 4, so small speeds reach 0.
				speedX.value *= 90;
				speedX.update();
				speedX.value /= 100;
				speedX.update();
			}

			frameToggle = false;
		} else {
			
			updateScroll();

			frameToggle = true;
		}
	}

	public void updateScroll() {
		// bandChanged reports only a change found during this call.
		bandChanged = false;

		Velocity state = this.levelState;
		long value = state.x.value;
		lastSample = value;

		if (lastBand != value) {

			Direction newBand;
			// Negative speed faces left; zero faces left only while lastMode is 2; anything else
			// faces right.
			if (value < 0
					|| (value <= 0 && lastMode == 2)) {
				newBand = Directions.instance.left;
			} else {
				newBand = Directions.instance.right;
			}

			currentBand = newBand;
			// On a facing change every weapon's animation is turned to the new direction, so each
			// weapon must carry a DirectionalAnimation.
			if (previousBand != newBand) {
				bandChanged = true;
				previousBand = newBand;

				int newIndex = newBand.index;
				for (int i = 0; i < weapons.length; i++) {
					((DirectionalAnimation) weapons[i].getAnimation()).setDirection(newIndex);
				}
			}
			lastBand = lastSample;
		}

		long absValue = Math.abs(value);
		absDelta = absValue;
		// With 2500 per call, accumulated reads 2500, 5000, then 7500, which exceeds 6000, sets
		// resetPending and clears the sum.
		accumulated += absValue;

		resetPending = accumulated > 6000
				|| bandChanged;

		// True once absolute speed reaches a tenth of maxSpeed: 970 for a maxSpeed of 9700.
		isRising = absValue >= (state.maxSpeed / 10);

		if (resetPending) {
			accumulated = 0;
		}
	}

	// --- Input Handling ---
	@Override
	public final void setInput(WorldItem proc) {

		// The item must be a WeaponPickup; its weapon replaces whatever sits in weapon slot 0.
		WeaponPickup pickup = (WeaponPickup) proc;
		SequenceStep ownerTick = (SequenceStep) this.sequence
				.get(0);
		this.weapons[0] = pickup.getWeapon();
	}

	/**
	 * Restores the start state: zero velocity on all three axes, start position, a fresh animation
	 * from animSource at frame 0, and bandChanged set so the facing counts as changed.
	 */
	public void resetLevel() throws Exception {
		
		this.levelState.y.set( 0 );
		this.pauseCounter = 0;

		this.firstTick = true;
		this.pending = false;
		
		this.resetTimer.reset();
		
		Velocity levelStateL = this.levelState;
		levelStateL.x.set(0);
		levelStateL.y.set(0);
		levelStateL.z.set(0);
		
		this.setPosition( startX, startY, startZ );

		this.setCurrentAnim( animSource.create());
		this.animator.seek( 0 );
		
		bandChanged = true;
	}

	/**
	 * A non-indexed animation throws ClassCastException after currentAnim has already been
	 * replaced.
	 */
	public final void setCurrentAnim(Animation animState) {
		this.currentAnim = animState;

		this.animator = (IndexedAnimation) animState;
	}

	/**
	 * Marks the layer ended, queues it for removal from the world at most once thanks to the
	 * contains check, and runs the end action with speedFactor times 200.
	 */
	public final void endGame(boolean b) {
		this.ended = true;
		World world = Engine.world;
		
		if (!( world.removals.contains( this ) )) {
			world.removals.add( this );
		}

		this.endAction.run(this.speedFactor * 200);
	}

	// --- Collision & Damage ---
	public final void spawnAt(int index) {

		try {

			// spawnIndex counts the stocked slots passed so far during the scan.
			this.spawnIndex = 0;
			int slot = 3;
			CountedWeapon weapon;
			
			while (true) {
				if (slot >= weapons.length) {
					weapon = null;
					break;
				}
				weapon = (CountedWeapon) weapons[slot];
				if (weapon.count > 0) {
					if (spawnIndex == index) {
						break;
					}
					spawnIndex = spawnIndex + 1;
				}
				slot = slot + 1;
			}

			if (weapon != null) {
				int left = weapon.count;
				if (left > 0) {
					if (left > 0) {
						weapon.count = left - 1;
						weapon.fire(null);
						return;
					}
					throw new Exception(
							("No more left."
									+ " Could use a listener to automatically"
									+ " remove"));
				}
			}
			return;
		} catch (Exception th) {
			LogFormatter formatter = LogFormatter.instance;
			synchronized (LogUtil.class) {
				android.util.Log.i("org.allbinary", formatter.format("paint",
						"Exception", th));
			}
		}
	}

	@Override
	public final Velocity getLevelState() {
		return levelState;
	}

	public final Energy getEnergy() {
		return energy;
	}

	/** Swap Back and Front **/
	public final void swapBuffers() {
		// Exchanges the two buffer references without copying their contents.
		int[] swap = raster_front;
		raster_front = raster_back;
		raster_back = swap;
	}
}
