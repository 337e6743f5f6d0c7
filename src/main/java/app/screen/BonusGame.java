/*
 * Extends the player game with four HUD bars (health, lives, timer and gauge), a lives count
 * capped at 5, and awards. When energy runs out the closing animation plays; at its last frame a
 * life is spent to refill energy and reset the level, or the game ends when no lives remain.
 * Starting a round after a multiple of six completed walls grants a life. Unit points turn into
 * bonus time in three tiers. The score is the timer bar's value, which addTime feeds.
 */
package app.screen;

import app.graphics.GraphicsContext;

import android.util.Log;

import app.events.DisplayChangeEvent;

import d1.Match;

import app.queue.EventQueue;

import g0.Metrics;

import i1.BonusHost;
import i1.HudLayer;

import app.log.LogFormatter;
import i4.Logging;

import j4.Flags;

import k5.QueueSync;

import l4.StringPool;

import o0.NullListener;

import tick.TickState;

import q1.Award;
import q1.AwardQueue;

import r1.HealthBar;

import s1.GaugeBar;

import t1.LifeBar;

import u1.TimerBar;

import u2.BonusTimer;

import x4.Timers;

import y.Assets;

import y0.Tuning;

import a1.Features;
import a1.Platform;

import a2.ShortValue;

public final class BonusGame extends BaseGame implements BonusHost {
	public final BonusTimer bonusTimer = Timers.BONUS;
	/**
	 * The bonus tuning value times 50; for example a value of 2 gives 100. The awards are then
	 * 300, 500 or 700 of bonus time, and the closing animation adds 1000.
	 */
	public final int penaltyUnit = Tuning.DEFAULTS.bonus.value.intValue() * 50;
	public final Award emptyAward;
	public final Award healAward;
	public final Award lifeAward;
	public final HealthBar healthBar;
	public final LifeBar lifeBar;
	public final TimerBar timerBar;
	public final GaugeBar gaugeBar;
	public final HudLayer hudLayer;

	public BonusGame(int goalKills, int screenWidth, int screenHeight)
			throws Exception {
		super(goalKills, screenWidth, screenHeight);
		
		Flags flags = Flags.DEFAULT;

		StringPool codes = StringPool.INSTANCE;

		// The empty award's label is rewritten by recordKill each time a kill leaves some
		// remaining.
		this.emptyAward = new Award(this, "",
				codes.get(0), flags.enabled);
		
		this.healAward = new Award(this, "Heal Award",
				codes.get(0), flags.enabled);
		
		this.lifeAward = new Award(this, "Life Award",
				codes.get(0), flags.enabled);

		this.healthBar = new HealthBar(Assets.factory.loadSource("/hud_health_10_by_10.png").
		create(), this.energy);
		
		// Lives start at 5 with HUD detail support and at 3 otherwise, both within the cap of 5
		// used when lives are counted.
		int life = Platform.INSTANCE.supports(Features.ALL.hudDetail) ? 5 : 3;
		this.lifeBar = new LifeBar(Assets.factory.loadSource("/hud_life_10_by_10.png").create(),
				new ShortValue((short) life));
		
		this.timerBar = new TimerBar();
		this.gaugeBar = new GaugeBar();

		this.hudLayer = new HudLayer(this.events, 0);

		// Replaces the listener set up by the base screen.
		this.listener = NullListener.INSTANCE;
	}

	/**
	 * After BaseGame's dispatch, debug mode discards the HUD layer's queued events while holding
	 * its lock, and normal play flushes them. Exceptions are logged.
	 */
	@Override
	public final void processInput(TickState tickState) {
		try {
			super.processInput(tickState);
			if (debugMode) {
				QueueSync hudLayerQueueSync = this.hudLayer;
				synchronized (hudLayerQueueSync) {
					EventQueue hudLayerEventQueue = hudLayerQueueSync.queue;
					hudLayerEventQueue.clear();
				}
			} else {
				this.hudLayer.flush();
			}
		} catch (Exception error) {
			synchronized (Logging.class) {
				Log.i("org.samplegames", LogFormatter.instance.format("processInput", "Exception", error));
			}
		}
	}

	/**
	 * At frame 0 the animation adds ten penalty units of bonus time and plays a long swipe. At the
	 * last frame, with lives left, energy is refilled and one life is taken (3 becomes 2, never
	 * below 0). The level is then reset and animating is cleared, so the next time energy runs out
	 * the animation starts again. With no lives, the game ends.
	 */
	@Override
	public final void processTick(TickState tickState) {
		try {
			super.processTick(tickState);
			if (this.energy.hasEnergy() || this.ended) {
				return;
			}
			if (this.animating) {
				int frame = this.animator.getFrame();
				if (frame == 0) {
					this.bonusTimer.add(this.penaltyUnit * 10);
					this.scoreboard.swipeLong();
				}
				if (frame < this.animator.getFrameCount() - 1) {
					this.animator.step();
				} else {
					if (!this.energy.hasEnergy()) {
						boolean alive = this.lifeBar.lives.value > 0;
						if (alive) {
							this.energy
									.set(this.energy.max);

							ShortValue livesShortValue = this.lifeBar.lives;
							short lives = livesShortValue.value;
							// A lives value outside 0 to 5 is left unchanged.
							if (lives <= 5 && lives >= 0) {
								lives--;
								livesShortValue.value = (short) (lives >= 0
										? lives
										: 0);
							}
							this.resetLevel();
							this.animating = false;
						} else {
							this.endGame(true);
						}
					}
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
	 * The timer segment is chosen from the clamped value, and the tint is set back to the
	 * segments' fallback.
	 */
	@Override
	public final void addTime(int t) {
		super.addTime(t);
		TimerBar timerBar = this.timerBar;
		timerBar.value += t;
		// Past max the bar holds at max, and so does getScore.
		if (timerBar.value > timerBar.max) {
			timerBar.value = timerBar.max;
		}
		timerBar.segment = timerBar.segments.segmentAt(timerBar.value);
		timerBar.tint = timerBar.segments.fallback;
	}

	/**
	 * Shows the number of kills still needed: below 500 as the pooled string at that index,
	 * otherwise as a decimal number, so 620 gives "620 Left". The award is shown even when none
	 * remain, with its previous label.
	 */
	@Override
	public final void recordKill() {
		super.recordKill();
		Metrics kills = Metrics.KILLS;
		int remaining = kills.goal - kills.current;
		if (remaining > 0) {
			this.emptyAward.label = (remaining < 500
					? ("" + StringPool.INSTANCE.get(remaining))
					: ("" + remaining)) + " Left";
		}

		AwardQueue.INSTANCE.show(this.emptyAward);
	}

	@Override
	public final void startNextRound(Match world) throws Exception {
		// The walls completed in the round that ended, read before super's reset zeroes them.
		int completedWalls = world.world.progress.done;
		super.startNextRound(world);
		// The energy is refilled both before and after the awards.
		this.energy.set(this.energy.max);
		// For example, 12 completed walls grant a life and 7 do not; lives rise by one but never
		// above 5.
		if (completedWalls > 0 && completedWalls % 6 == 0) {
			AwardQueue.INSTANCE.show(this.lifeAward);

			ShortValue livesShortValue = this.lifeBar.lives;
			short lives = livesShortValue.value;
			if (lives <= 5 && lives >= 0) {
				lives++;
				if (lives <= 5) {
					livesShortValue.value = lives;
				} else {
					livesShortValue.value = 5;
				}
			}

		}

		AwardQueue.INSTANCE.show(this.healAward);

		this.energy.set(this.energy.max);
	}

	/**
	 * The gauge segment is chosen directly from the value, and the tint is set back to the
	 * fallback.
	 */
	@Override
	public final void setBonus(int value) {
		GaugeBar gaugeBar = this.gaugeBar;
		gaugeBar.segment = gaugeBar.segments.segmentAt(value);
		gaugeBar.tint = gaugeBar.segments.fallback;
	}

	/**
	 * The base screen is repositioned first, and then each bar lays itself out from the same
	 * event.
	 */
	@Override
	public final void onDisplayChange(DisplayChangeEvent event) {
		try {
			super.onDisplayChange(event);
			this.healthBar.layout(event);
			this.lifeBar.layout(event);
			this.timerBar.layout(event);
			this.gaugeBar.layout(event);
		} catch (Exception error) {
			synchronized (Logging.class) {
				Log.i("org.samplegames", LogFormatter.instance.format("onDisplayChangeEvent", "Exception", error));
			}
		}
	}

	@Override
	public final HudLayer getHudLayer() {
		return this.hudLayer;
	}

	/**
	 * Penalties do not change energy on this screen.
	 */
	@Override
	public final void onPenalty(int penalty) {
	}

	/**
	 * The score is the timer bar's value, which holds at its max.
	 */
	@Override
	public final int getScore() {
		return this.timerBar.value;
	}

	/**
	 * The HUD bars are drawn before super sets the camera origin and paints the particles and
	 * sprites.
	 */
	@Override
	public final void drawScene(GraphicsContext canvas) {
		this.healthBar.draw(canvas);
		this.lifeBar.draw(canvas);
		this.timerBar.draw(canvas);
		this.gaugeBar.draw(canvas);
		super.drawScene(canvas);
	}

	/**
	 * The tiers are 6000 or more for seven units with a long swipe, 1000 or more for five with a
	 * medium swipe, and 100 or more for three with a short swipe; below 100 nothing happens. For
	 * example, 1500 points with a unit of 100 add 500.
	 */
	@Override
	public final void awardBonus(int pointValue) {
		BonusTimer bonusTimer;
		int bonusTime;

		if (pointValue >= 6000) {
			this.scoreboard.swipeLong();
			bonusTimer = this.bonusTimer;
			bonusTime = this.penaltyUnit * 7;
		} else {
			if (pointValue >= 1000) {
				this.scoreboard.swipeMedium();
				bonusTimer = this.bonusTimer;
				bonusTime = this.penaltyUnit * 5;
			} else {
				if (pointValue < 100) {
					return;
				}
				this.scoreboard.swipeShort();
				bonusTimer = this.bonusTimer;
				bonusTime = this.penaltyUnit * 3;
			}
		}
		bonusTimer.add(bonusTime);
	}
}
