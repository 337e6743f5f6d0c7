/*
 * On each update where its timer is ready for the tick event, this behavior reads the time from
 * its owner. It sends key 49 when that time plus the timer offset falls below the timer window,
 * and then sets the offset to the period. The owner must implement TimeSource or the cast throws.
 */
package app.game;

import app.behavior.Behavior;
import app.context.SceneContext;
import app.input.KeyRegistry;
import app.screen.LevelScreen;
import app.timer.Timer;
import app.timer.TimerEvents;
import app.update.UpdateEvent;

public final class PeriodicTimer extends Behavior
{
	public final Timer timer = new Timer(0);

	public final int period;

	static 
	{
		KeyRegistry keyRegistry = KeyRegistry.instance;
		keyRegistry.key(1);
	}

	public PeriodicTimer(LevelScreen levelScreen, SceneContext sceneContext)
	{
		super(levelScreen, sceneContext);

		// The period is fixed at 1800 whatever the constructor is given.
		period = 1800;
	}

	@Override
	public final void onUpdate(UpdateEvent updateEvent)
	{
		TimeSource timeSource = (TimeSource)owner;
		if(timer.isReady(TimerEvents.INSTANCE.tick))
		{
			long ctm = timeSource.getTime();
			
			if((ctm + timer.offset) < timer.window)
			{
				sendKey(49);
				timer.offset = period;
			}
		}
	}
}
