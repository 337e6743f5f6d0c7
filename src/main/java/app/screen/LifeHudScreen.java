/*
 * AI-driven screen with a lives display: the constructor puts difficulty tables and a visitor into
 * the registry and builds an AiController from them. Each tick, once energy runs out, a death
 * animation is stepped to its last frame, after which a remaining life refills energy and resets
 * the level, or with no lives left the game ends.
 */
package app.screen;

import android.util.Log;

import java.util.Hashtable;

import ai.AiKeys;
import app.behavior.Config;
import ai.DefaultVisitors;

import aicontrol.AiController;

import animation.AnimationCatalog;
import animation.AnimationFactory;

import counters.LivesCounter;

import features.Features;
import features.GameplayFeatures;

import hud.LivesHud;

import app.log.LogFormatter;
import app.logging.LogUtil;

import math.IntegerCache;

import motion.MotionAdapter;

import tick.TickState;

import time.Clock;

import visitor.Visitor;

public final class LifeHudScreen extends BaseGame {
	public LivesHud lifeSprite;

	public LifeHudScreen(int goalKills, int screenWidth, int screenHeight) throws Exception {
		super(goalKills, screenWidth, screenHeight);

		// 3 lives, or 5 when the extra-lives feature is enabled.
		int lives = 3;
		if (Features.instance.isEnabled(GameplayFeatures.instance.extraLives)) {
			lives = 5;
		}

		AnimationFactory anim = AnimationCatalog.instance.getFactory("/hud_life_10_by_10.png");
		lifeSprite = new LivesHud(anim.create(), new LivesCounter((short) lives));

		IntegerCache e = IntegerCache.instance;

		{
			Hashtable collection = new Hashtable();
			collection.put(e.get(49), e.get(49));

			// Only rows 1, 2, 5 and 49 are filled, each with a pair of cached integers; the other
			// rows stay null, and aiModes likewise sets only entries 1, 2, 5 and 49.
			Integer[][] speedInfo = new Integer[50][2];
			speedInfo[2][0] = e.get(0);
			speedInfo[2][1] = e.get(10);

			speedInfo[5][0] = e.get(10);
			speedInfo[5][1] = e.get(30);

			speedInfo[49][0] = e.get(30);
			speedInfo[49][1] = e.get(40);

			speedInfo[1][0] = e.get(40);
			speedInfo[1][1] = e.get(42);

			Integer[] aiModes = new Integer[58];
			aiModes[1] = e.get(35);
			aiModes[2] = e.get(38);

			aiModes[5] = e.get(38);

			aiModes[49] = e.get(1);

			Config difficultyState = new Config(speedInfo,
					aiModes, Clock.instance);
			this.registry.put(Config.KEY, difficultyState);

			Integer visitor = AiKeys.VISITOR;
			Hashtable registry = this.registry;
			registry.put(visitor, DefaultVisitors.instance);

			MotionAdapter presentationVector = new MotionAdapter(motionInfo);

			// Read back from the registry, so a missing visitor stops construction with an
			// exception.
			Visitor mainVisitor = (Visitor) registry
					.get(visitor);

			if (mainVisitor == null) {
				throw new Exception("No Visitor Provided");
			}

			Config storedDifficultyState = (Config) registry
					.get(Config.KEY);
			this.listener = new AiController(this, presentationVector,
					storedDifficultyState, mainVisitor);
		}
	}
	
	@Override
	public final void setBonus(int bonus) {
		
	}

	@Override
	public final void onScore(int bonus) {
		this.energy.add(bonus);

		// Bands use strict comparisons: 7000 swipes long, 2000 medium, 500 short, and 100 or less
		// shows nothing.
		if (bonus > 6000) {
			scoreboard.swipeLong();
		} else if (bonus > 1000) {
			scoreboard.swipeMedium();
		} else if (bonus > 100) {
			scoreboard.swipeShort();
		}
	}

	@Override
	public final void onTick(TickState systemTickState) throws Exception {
		super.onTick(systemTickState);
		motionInfo.update();
	}

	@Override
	public final void processTick(TickState systemTickState) {
		try {
			super.processTick(systemTickState);

			// Nothing past the superclass tick happens while energy remains or after the game has
			// ended.
			if (energy.hasEnergy()) {
				return;
			}

			if (ended) {
				return;
			}

			if (animating) {
				// With 8 frames the animation steps one frame per tick until it reaches frame 7.
				if (this.animator.getFrame() < this.animator.getFrameCount() - 1) {
					this.animator.step();
					return;
				}

				if (!energy.hasEnergy()) {

					boolean alive = (lifeSprite.lives.count > 0);

					if (alive) {
						energy.set(energy.max);
						LivesCounter lives = this.lifeSprite.lives;
						// The life count drops by one, never below 0, and only while it lies
						// within 0 to 5.
						if (lives.count <= 5 && lives.count >= 0) {
							lives.count = (short) (lives.count - 1 >= 0 ? lives.count - 1
									: 0);
						}
						this.resetLevel();
						animating = false;
					} else {
						this.endGame(true);
					}
				}

			} else {
				// First tick without energy: switch to the animFactory animation from frame 0;
				// later ticks step it.
				this.setCurrentAnim(animFactory);
				animator.seek(0);
				animating = true;
			}
		} catch (Exception e) {
			LogFormatter formatter = LogFormatter.instance;
			synchronized (LogUtil.class) {
				Log.i("org.allbinary", formatter.format("processTick", "Exception", e));
			}
		}
	}
}
