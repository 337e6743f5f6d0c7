/*
 * Runs a game screen for the Teams badGuys entry: queued events go to per-type layers, scroll and
 * advance calls move a velocity clamped to the level's limits, and a closing animation plays once
 * energy runs out. initLayout fills the layers array that processInput indexes by event type.
 * scrollUp and scrollDown record a lastIndex that onLeftPress and onRightPress look up before
 * spawning. initBackground picks animation frames from the band index, the pause counter and the
 * rise tables that updateScroll selects between.
 */
package app.screen;

import app.graphics.GraphicsContext;

import app.scene.Bounds;

import android.util.Log;

import app.queue.EventQueue;

import energy.Energy;

import app.team.Teams;

import mode.GameMode;

import i1.LayerSet;

import i4.Layer;
import app.log.LogFormatter;
import i4.Logging;

import k1.GameEvent;

import k5.QueueSync;

import l3.SoundPlayer;

import l4.StringPool;

import tick.TickState;

import physics.Velocity;

import w4.FontPool;

import sequence.GameSequence;

import animation.AnimationFactory;
import animation.IndexedAnimation;
import animation.IndexedAnimationFactory;

import y1.StateLayer;

import java.util.Hashtable;

public class ArcadeGame extends BaseGameScreen {
	public final StringPool stringPool = StringPool.INSTANCE;
	public final FontPool colorPool = FontPool.INSTANCE;
	public SoundPlayer soundPlayer;

	/**
	 * Reads x, y, width and height after super has set them, and moves the screen back by its own
	 * size. The listener is built with a QueueSync over the same events queue that processInput
	 * drains.
	 */
	public ArcadeGame(Hashtable textMap, Velocity levelState, Energy energy,
			AnimationFactory spriteSource, IndexedAnimationFactory viewport, GameSequence viewSpec,
			GameMode listenerFactory)
			throws Exception {
		super(levelState, energy, Teams.instance.badGuys, spriteSource, viewport, viewSpec);
		
		int startX = x - width;
		int startY = y - height;
		this.setPosition(startX, startY, z);

		this.listener = listenerFactory.create(textMap, this, new QueueSync(events));
		
		this.frameDelay = 300;
		soundPlayer = SoundPlayer.SILENT;
	}

	/**
	 * Events are handed to layers only while debugMode is on or the input gate is active. The
	 * queue is cleared in either case, so events that arrive while the gate is closed are dropped.
	 * Each event's type indexes layers, so it must fall within the slots initLayout fills.
	 */
	@Override
	public final void processInput(TickState tickState) throws Exception {
		int i = 0;
		EventQueue eventQueue = this.events;
		int size = eventQueue.size;
		
		if (debugMode || this.inputGate.isActive()) {
			for (; i < size; i++) {
				GameEvent event = (GameEvent) eventQueue.get(i);
				int type = event.type;
				layers[type].process(tickState, event);
			}
		}
		this.events.clear();
	}

	/**
	 * Any exception from the base tick or from the animation steps is logged and not rethrown.
	 * While energy remains, or once the game has ended, only the base tick runs.
	 */
	@Override
	public void processTick(TickState state) {
		try {
			super.processTick(state);
			if (energy.hasEnergy() || this.ended) {
				return;
			}
			// First tick after the energy runs out starts the animation at frame 0; later ticks step
			// it, and the last frame ends the game.
			if (this.animating) {
				if (this.animator.getFrame() < this.animator.getFrameCount() - 1) {
					this.animator.step();
				} else {
					this.endGame(true);
				}
			} else {
				this.setCurrentAnim(this.animFactory);
				this.animator.seek(0);
				this.animating = true;
			}
		} catch (Exception error) {
			synchronized (Logging.class) {
				Log.i("org.samplegames", LogFormatter.instance.format("processTick", "Exception", error));
			}
		}
	}

	/**
	 * A penalty is added straight to energy, so its sign decides whether energy goes up or down.
	 */
	@Override
	public final void onPenalty(int penalty) {
		this.energy.add(penalty);
	}

	/**
	 * lastIndex and lastMode record the direction: scrolling up selects 180 and mode 2, scrolling
	 * down selects 0 and mode 5. onLeftPress and onRightPress read lastIndex when they look up the
	 * colorPool entry.
	 */
	@Override
	public final void scrollUp() {
		Velocity level = this.levelState;
		// Clamp x to [-maxSpeed, maxSpeed] after the move; for example with limit 9600, a value of
		// 9700 becomes 9600.
		level.x.add(this.scroller.scroll);
		int limit = level.maxSpeed;
		if (level.x.value > limit) {
			level.x.set(limit);
		}
		if (level.x.value < -limit) {
			level.x.set(-limit);
		}
		this.lastIndex = 180;
		this.lastMode = 2;
	}

	@Override
	public final void scrollDown() {
		Velocity level = this.levelState;
		// Moves x the opposite way by the same scroll amount, with the same clamp to plus or minus
		// maxSpeed.
		level.x.add(-this.scroller.scroll);
		int limit = level.maxSpeed;
		if (level.x.value > limit) {
			level.x.set(limit);
		}
		if (level.x.value < -limit) {
			level.x.set(-limit);
		}
		this.lastIndex = 0;
		this.lastMode = 5;
	}

	/**
	 * Stores, under the key stringPool.get(1), the pooled string whose index is the code of the
	 * colorPool entry at lastIndex. It then spawns at slot 0, where onRightPress uses slot 1.
	 */
	@Override
	public final void onLeftPress(TickState state) {
		textMap.put(this.stringPool.get(1), this.stringPool.get(this.colorPool.lookup(this.lastIndex).code));
		this.spawnAt(0);
	}

	@Override
	public final void onRightPress(TickState state) {
		textMap.put(this.stringPool.get(1), this.stringPool.get(this.colorPool.lookup(this.lastIndex).code));
		this.spawnAt(1);
	}

	@Override
	public final void advance() {
		// y moves at most speedLevel times until pending is set by initBackground.
		if (!this.pending && this.pauseCounter < this.speedLevel) {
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
		// Here firstTick is only cleared; no sound is played.
		if (this.firstTick) {
			this.firstTick = false;
		}
	}

	/**
	 * Maps six event types to StateLayers; for example type 49 gets state 2. Every other slot
	 * below LayerSet.DEFAULT.count is set to Layer.EMPTY, so processInput finds no null entry for
	 * those types.
	 */
	@Override
	public final void initLayout() {
		Layer[] layers = this.layers;
		layers[1] = new StateLayer(this, 5);
		layers[49] = new StateLayer(this, 2);
		layers[5] = new StateLayer(this, 4);
		layers[2] = new StateLayer(this, 3);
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
	 * The base frame is the band index times 13; for example band 2 gives 26. While pauseCounter
	 * is nonzero the animator seeks base plus 1 (27), which overrides the seek done on a band
	 * change. With no pause and no resetPending, the frame is left as is. When rising, the current
	 * frame indexes tableA (if wasLow) or tableB, and the offset found there is added to the base.
	 */
	@Override
	public final void initBackground() {
		int band = this.currentBand.index;
		Velocity level = this.levelState;
		// Setting pending stops advance from moving y any further.
		if (this.pauseCounter > 0 && level.y.value > 0) {
			this.pending = true;
		}
		IndexedAnimation animator = this.animator;
		int bandBase = band * 13;
		if (this.bandChanged && !this.animating) {
			animator.seek(bandBase);
		}
		if (this.pauseCounter != 0) {
			animator.seek(bandBase + 1);
			return;
		}
		if (!this.resetPending) {
			return;
		}
		if (this.isRising) {
			int[] table = this.wasLow ? this.tableA : this.tableB;
			int offset = table[animator.getFrame()];
			bandBase += offset;
		}
		animator.seek(bandBase);
	}

	/**
	 * Sets the camera origin on the canvas to the display bounds' corner before anything else is
	 * drawn.
	 */
	@Override
	public final void drawScene(GraphicsContext canvas) {
		Bounds bounds = this.display.bounds;
		this.camera.setOrigin(canvas, bounds.x, bounds.y);
		this.soundPlayer.getClass();
	}

	/**
	 * wasLow decides whether initBackground reads its offset from tableA or from tableB.
	 */
	@Override
	public final void updateScroll() {
		super.updateScroll();
		// 5000 is a fixed threshold here, where BaseGame uses three quarters of maxSpeed.
		this.wasLow = this.absDelta >= 5000;
	}
}
