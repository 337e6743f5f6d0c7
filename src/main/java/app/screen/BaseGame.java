/*
 * Runs the player's game screen for the Teams goodGuys entry, adding kill counting, speed limits
 * that grow over time, particles and end-of-match handling to the shared screen behaviour. Each
 * getFrameDelay call feeds addTime, which widens maxSpeed and raises speedLevel; advance reads
 * speedLevel to cap how many times y moves. Destroy messages enter through onEvent and reach
 * onDestroyed, which finishes the match when this screen is the target. For a type 0 unit it
 * either pays out the unit's points or records a kill, and reaching the kill goal leads to
 * checkVictory. checkVictory then either ends the match or starts the next round. Kill and display
 * metrics live in the shared Metrics constants, so the constructor resets the kill count and goal.
 */
package app.screen;

import app.graphics.GraphicsContext;

import android.util.Log;

import a1.Features;
import a1.Platform;

import app.display.DisplayInfo;

import app.scene.Bounds;
import app.scene.Renderable;

import app.events.DisplayChangeEvent;
import c3.Resizable;

import c5.Sink;

import d1.Match;

import app.queue.EventQueue;

import app.animation.BaseAnimator;
import app.animation.SlideAnimator;

import f1.Timed;
import energy.Energy;

import g0.Metrics;

import app.team.Teams;

import g4.Message;

import app.input.SwipeHandler;

import h2.ScreenConfig;
import h2.SpritePaths;

import i1.LayerSet;
import i1.Scorable;

import i2.Unit;

import i4.Layer;
import app.log.LogFormatter;
import i4.Logging;

import k1.GameEvent;

import l3.ParticleSystem;
import l3.SoundPlayer;

import l4.StringPool;

import m2.Grid;
import m2.GridCell;

import progress.Progress;

import tick.TickState;

import physics.Velocity;

import r2.Tickable;

import t0.ParticleEffects;

import v0.DestroyEvent;
import v0.EventBus;
import v0.EventHandler;

import w4.FontPool;

import animation.IndexedAnimation;
import y.Assets;
import y.Particle;
import animation.AnimationFactory;

import y0.Scale;
import y0.Tuning;

import y1.StateLayer;

import y4.Cue;
import y4.Effect;
import y4.SoundBank;

import z1.Body;

import z2.Defaults;

public class BaseGame extends BaseGameScreen
		implements Tickable, EventHandler, Timed,
		Scorable, Resizable {
	
	/**
	 * Counts addTime calls; every third call raises speedLevel. resetLevel sets it back to 0.
	 */
	public int tickCount;
	
	/**
	 * Set to the SlideAnimator instance when the platform supports slide animation, and to a new
	 * BaseAnimator otherwise; BonusGame calls its swipe methods.
	 */
	public final SwipeHandler scoreboard;
	public final StringPool palette;
	public final FontPool fontPool;
	public final DisplayInfo screenSize;
	public final Grid spriteLayer;
	
	/**
	 * With particle support, this field and particleSystem refer to the same ParticleEffects
	 * object. addTime updates it and drawScene paints it.
	 */
	public final SoundPlayer effectsPlayer;
	public final ParticleSystem particleSystem;
	
	/**
	 * Set only by checkVictory, when the world's progress reaches its goal.
	 */
	public boolean gameOver;

	public BaseGame(int goalKills, int screenWidth, int screenHeight)
			throws Exception {
		// Limits start at 25000 for speedCap and 9600 for maxSpeed; resetLevel restores the same pair.
		// The energy drops 150 per tuning step; for example timing 4 gives 1500.
		super(new Velocity(25000, 9600),
				new Energy(2100 - Tuning.DEFAULTS.timing.value.intValue() * 150),
				Teams.instance.goodGuys,
				Assets.factory.loadSource(ScreenConfig.DEFAULT.assetPath),
				Assets.factory.layout(ScreenConfig.DEFAULT.layoutKey),
				Assets.factory.viewport(screenWidth, screenHeight, ScreenConfig.DEFAULT.assetPath));
		
		this.scoreboard = Platform.INSTANCE.supports(Features.ALL.slideAnimation)
				? SlideAnimator.instance : new BaseAnimator();
		
		this.tickCount = 0;

		this.palette = StringPool.INSTANCE;
		
		this.fontPool = FontPool.INSTANCE;
		
		this.screenSize = DisplayInfo.instance;
		
		Metrics display = Metrics.DISPLAY;
		display.measure();
		// bottomLimit is the screen's vertical size minus this screen's height and the measured
		// display offset; onDisplayChange recomputes it the same way.
		this.bottomLimit = this.screenSize.dimensions[1] - (height + display.current);
		
		this.swapBuffers();
		
		// The cells array must exist before the Grid below is built from it.
		this.cells = new GridCell[0];
		
		this.lastIndex = 320;

		Defaults defaults = Defaults.INSTANCE;
		spriteLayer = new Grid(cells, defaults.tileSet.value, defaults.tiles.value);

		// Kills start at 0 toward goalKills in the shared metric, so a new game overwrites the
		// previous game's count.
		Metrics kills = Metrics.KILLS;
		kills.current = 0;
		kills.goal = goalKills;
		
		Assets factory = Assets.factory;
		
		// Five particles from the sprite path are created, filling the array from the last index
		// down to index 0.
		if (Platform.INSTANCE.supports(Features.ALL.particles)) {
			AnimationFactory spriteSource = factory.loadSource(SpritePaths.DEFAULT.path);
			int particleCount = 5;
			Particle[] particles = new Particle[particleCount];
			for (int index = particleCount - 1; index >= 0; --index) {
				Particle particle = (Particle) spriteSource.create();
				particles[index] = particle;
			}
			this.particleSystem = this.effectsPlayer = new ParticleEffects(this, particles);
			
		} else {
			this.particleSystem = SoundPlayer.SILENT;
			this.effectsPlayer = new SoundPlayer();
		}
	}

	/**
	 * Every queued event is dispatched by its type, with no gate check, and null is passed in
	 * place of the event. The queue is not cleared here.
	 */
	@Override
	public synchronized void processInput(TickState tickState) throws Exception {
		EventQueue eventQueue = this.events;
		int size = eventQueue.size;
		for (int index = 0; index < size; index++) {
			GameEvent event = (GameEvent) eventQueue.get(index);
			int layerType = event.type;
			layers[layerType].process(tickState, null);
		}
	}

	/**
	 * The delay is frameDelay times the horizontal size divided by the vertical size, using
	 * integer division; for example 300 on 480 by 800 gives 180. Each call also passes the delay
	 * times the Scale factor to addTime, so every query advances the speed limits.
	 */
	@Override
	public final int getFrameDelay() {
		int[] dimensions = DisplayInfo.instance.dimensions;
		int delay = this.frameDelay * dimensions[0] / dimensions[1];
		this.addTime(Scale.DEFAULT.factor * delay);
		return delay;
	}

	/**
	 * Does nothing when x is at or left of 0. Otherwise it adds the scroll amount to x, clamps it
	 * to plus or minus maxSpeed, and selects lastIndex 220 with mode 2.
	 */
	@Override
	public final void scrollUp() {
		if (x <= 0) {
			return;
		}
		Velocity level = this.levelState;
		level.x.add(this.scroller.scroll);
		int limit = level.maxSpeed;
		
		if (level.x.value > limit) {
			level.x.set(limit);
		}
		if (level.x.value < -limit) {
			level.x.set(-limit);
		}
		
		this.lastIndex = 220;
		this.lastMode = 2;
	}

	/**
	 * Does nothing when x has reached the screen's horizontal size. The index 320 it selects is
	 * also the constructor's starting value.
	 */
	@Override
	public final void scrollDown() {
		if (x >= screenSize.dimensions[0]) {
			return;
		}
		Velocity level = this.levelState;
		level.x.add(-this.scroller.scroll);
		int limit = level.maxSpeed;
		
		if (level.x.value > limit) {
			level.x.set(limit);
		}
		if (level.x.value < -limit) {
			level.x.set(-limit);
		}
		
		this.lastIndex = 320;
		this.lastMode = 5;
	}

	@Override
	public final void onLeftPress(TickState state) {
		textMap.put(this.palette.get(1), palette.get(fontPool.lookup(lastIndex).code));
		this.spawnAt(0);
	}

	@Override
	public final void onRightPress(TickState state) {
		textMap.put(this.palette.get(1), palette.get(fontPool.lookup(lastIndex).code));
		this.spawnAt(1);
	}

	/**
	 * The delay argument is not used here; BonusGame adds it to its timer bar.
	 */
	@Override
	public void addTime(int delay) {
		effectsPlayer.update();
		Velocity level = this.levelState;
		// Each call widens maxSpeed by 70 until it reaches 14000, and raises speedLevel on every
		// third call until it reaches 4.
		if (level.maxSpeed < 14000) {
			// The check comes before the add, so from 9600 the limit stops at 14010, after 63
			// calls. speedLevel goes from 1 to 4 on the calls made with tickCount 0, 3 and 6.
			level.maxSpeed += 70;
		}
		if (tickCount % 3 == 0 && this.speedLevel < 4) {
			this.speedLevel++;
		}
		this.tickCount++;
	}

	/**
	 * Nothing moves until the pause counter has started or the input gate is active. After that, y
	 * drops by the scroller's advance, is clamped to plus or minus speedCap, and moves at most
	 * speedLevel times before pending stops it.
	 */
	@Override
	public final void advance() {
		if (pauseCounter == 0 && !inputGate.isActive()) {
			return;
		}
		
		if (!this.pending) {
			if (this.pauseCounter < this.speedLevel) {
				Velocity level = this.levelState;
				level.y.add(-this.scroller.advance);
				int limit = level.speedCap;
				if (level.y.value > limit) {
					level.y.set(limit);
				}
				if (level.y.value < -limit) {
					level.y.set(-limit);
				}
				this.pauseCounter++;
			}
		}
		
		// The ADVANCE cue plays once, on the first advance that gets past the checks above.
		if (this.firstTick) {
			SoundBank.INSTANCE.play(Cue.ADVANCE);
			this.firstTick = false;
		}
	}

	@Override
	public final void updateScroll() {
		super.updateScroll();
		Velocity level = this.levelState;
		// Compare against three quarters of maxSpeed; for example 9600 gives 7200.
		this.wasLow = absDelta >= (level.maxSpeed * 3 >> 2);
	}

	/**
	 * Types 57 and 55 share the same StateLayer objects as types 5 and 2, so any state held by
	 * those layers is the same under either type. Type 49 is not mapped here and falls to
	 * Layer.EMPTY.
	 */
	@Override
	public final void initLayout() {
		Layer[] layers = this.layers;
		layers[1] = new StateLayer(this, 5);
		// the layers for 5 and 2 are shared with 57 and 55
		StateLayer layerFive = new StateLayer(this, 4);
		layers[5] = layerFive;
		StateLayer layerTwo = new StateLayer(this, 3);
		layers[2] = layerTwo;
		layers[57] = layerFive;
		layers[55] = layerTwo;
		layers[48] = new StateLayer(this, 0);
		layers[35] = new StateLayer(this, 1);
		

		Layer empty = Layer.EMPTY;
		int count = LayerSet.DEFAULT.count;
		for (int i = 0; i < count; i++) {
			if (layers[i] == null) {
				layers[i] = empty;
			}
		}
	}

	/**
	 * Picks the same frame as ArcadeGame's version, with a single final seek. For example, band 3
	 * gives base 39, and while the screen is paused the frame is 40.
	 */
	@Override
	public final void initBackground() {
		int band = this.currentBand.index;
		Velocity level = this.levelState;
		if (this.pauseCounter > 0 && level.y.value > 0) {
			this.pending = true;
		}
		IndexedAnimation animator = this.animator;
		int bandBase = band * 13;
		if (this.bandChanged && !this.animating) {
			animator.seek(bandBase);
		}
		if (this.pauseCounter == 0) {
			if (!this.resetPending) {
				return;
			}
			if (this.isRising) {
				int[] sourceTable = this.wasLow ? this.tableA : this.tableB;
				int stackOffset = sourceTable[animator.getFrame()];
				bandBase += stackOffset;
			}
		} else {
			bandBase += 1;
		}
		animator.seek(bandBase);
	}

	/**
	 * The limits, speedLevel and tickCount are restored before the base reset runs, and the
	 * buffers are swapped afterward, as in the constructor.
	 */
	@Override
	public final void resetLevel() throws Exception {
		Velocity level = this.levelState;
		level.speedCap = 25000;
		level.maxSpeed = 9600;
		this.speedLevel = 1;
		this.tickCount = 0;

		super.resetLevel();
		this.swapBuffers();
	}

	public void recordKill() {
		SoundBank.INSTANCE.play(Effect.KILL);
		Metrics.KILLS.current++;
	}

	/**
	 * Victory when the world progress's done count reaches its goal. The screen then leaves the
	 * EventBus so no further destroy messages reach it, sets gameOver and finishes the match;
	 * otherwise the next round starts.
	 */
	public final void checkVictory(Match worldState) throws Exception {
		Progress wallsProgress = worldState.world.progress;
		boolean done = (wallsProgress.done >= wallsProgress.goal);
		if (done) {
			synchronized (Logging.class) {
				Log.i("org.samplegames", LogFormatter.instance.format("onDestroyed", "Game Over From Victory", null));
			}
			EventBus.instance().remove(this);
			this.gameOver = true;
			worldState.finish();
		} else {
			this.startNextRound(worldState);
		}
	}

	/**
	 * Logs a not-implemented message and returns 0; BonusGame returns its timer value.
	 */
	public int getScore() {
		synchronized (Logging.class) {
			Log.i("org.samplegames", LogFormatter.instance.format("getScore", "Not Implemented", null));
		}
		return 0;
	}

	/**
	 * Flushes the match view's target, which must be a Sink, then resets the world progress and
	 * marks the match active again.
	 */
	public void startNextRound(Match match) throws Exception {
		Sink sink = (Sink) match.view.target;
		sink.flush();
		
		Progress wallsProgress = match.world.progress;
		wallsProgress.reset();
		match.setActive(true);
	}

	/**
	 * The camera origin is set first, and particles are painted before the sprite grid, so the
	 * grid is painted after them.
	 */
	@Override
	public void drawScene(GraphicsContext canvas) {
		Bounds bounds = this.display.bounds;
		this.camera.setOrigin(canvas, bounds.x, bounds.y);
		this.particleSystem.paint(canvas);
		this.spriteLayer.paint(canvas);
	}

	/**
	 * When this screen is itself the target, it leaves the EventBus and finishes the match. For a
	 * type 0 target, a unit whose body is not alive adds its points to energy and to awardBonus,
	 * while a live one records a kill and checks victory once the goal is met. Other targets are
	 * ignored, and any exception is logged.
	 */
	@Override
	public final void onDestroyed(DestroyEvent event) {
		try {
			Renderable target = event.target;
			Match match = event.match;
			if (this == target) {
				synchronized (Logging.class) {
					Log.i("org.samplegames", LogFormatter.instance.format("onDestroyed", "Game Over From Bankruptcy", null));
				}
				EventBus.instance().remove(this);
				match.finish();
			} else if (target.getType() == 0) {
				Unit actor = (Unit) target;
				if (!((Body) actor.state).alive) {
					int pts = actor.points;
					this.energy.add(pts);
					this.awardBonus(pts);
				} else {
					this.recordKill();
					Metrics kills = Metrics.KILLS;
					if (kills.current >= kills.goal) {
						this.checkVictory(match);
					}
				}
			}
		} catch (Exception error) {
			synchronized (Logging.class) {
				Log.i("org.samplegames", LogFormatter.instance.format("onDestroyed", "Exception", error));
			}
		}
	}

	/**
	 * Measures the display again, recomputes bottomLimit and moves the screen to it, keeping x and
	 * z.
	 */
	@Override
	public void onDisplayChange(DisplayChangeEvent event) {
		try {
			synchronized (Logging.class) {
				Log.i("org.samplegames", LogFormatter.instance.format("onDisplayChangeEvent", "Start", null));
			}
			Metrics display = Metrics.DISPLAY;
			display.measure();
			bottomLimit = DisplayInfo.instance.dimensions[1]
					- (this.height + display.current);
			this.setPosition(this.x, this.bottomLimit, this.z);
		} catch (Exception error) {
			synchronized (Logging.class) {
				Log.i("org.samplegames", LogFormatter.instance.format("onDisplayChangeEvent", "Exception", error));
			}
		}
	}

	@Override
	public final int getLevel() {
		return 0;
	}

	/**
	 * Every message is cast to DestroyEvent before it is passed to onDestroyed.
	 */
	@Override
	public final void onEvent(Message event) {
		onDestroyed((DestroyEvent) event);
	}

	/**
	 * throw null raises a NullPointerException here; BonusGame overrides this method to set its
	 * gauge.
	 */
	public void setBonus(int value) {
		throw null;
	}

	/**
	 * Called by onDestroyed with a unit's points; it has no effect here, and BonusGame turns the
	 * points into bonus time.
	 */
	public void awardBonus(int pointValue) {
	}
}
