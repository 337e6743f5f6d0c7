/*
 * When its configured timer is ready for the tick event, this behavior either keeps its current
 * selection or picks a new one at random, then notifies the callback. The current selection is
 * kept when a first draw is at most that selection's threshold. Otherwise a second draw is matched
 * against the lower and upper bounds in the config table row for each candidate key, taken in
 * ranges order, and the first match wins.
 */
package app.selector;

import app.behavior.Behavior;
import app.behavior.Config;
import app.callback.Callback;
import app.context.SceneContext;
import app.scene.Element;
import app.timer.Timer;
import app.timer.TimerEvents;
import app.update.UpdateEvent;
import app.util2.RandomUtil;

public final class RandomSelector
  extends Behavior
{
  public int randomValue;

  public final Config config;

	public final int[] ranges;

	public final RandomUtil random;

	public final Callback callback;

	public RandomSelector(Element element, SceneContext sceneContext, Config config, Callback callback)
	{
		super(element, sceneContext);

		randomValue = 0;

		// These are the candidate keys in the order they are tried, and each one indexes a row of
		// config.table.
		this.ranges = new int[] { 1, 6, 2, 5, 49, 55, 57 };
		this.random = RandomUtil.INSTANCE;

		this.config = config;
		this.callback = callback;
	}

	@Override
	public final void onUpdate(UpdateEvent updateEvent)
	{
		Timer timer = config.timer;
		if(timer.isReady(TimerEvents.INSTANCE.tick))
		{
			randomValue = random.nextRange(config.range);

			Integer[] thresholds = config.thresholds;

			boolean selectedChecked = false;
			// Example: with selected 2 and a threshold of 40, a draw of 30 keeps 2, while a draw
			// of 45 leads to a new selection.
			if((selected != -1) && (thresholds[selected].intValue() >= randomValue))
			{
				selectedChecked = true;
			}

			if(!selectedChecked)
			{
				Integer[][] table = config.table;

				// If no row matches, the previous selection stays, and it may be -1.
				int value = selected;
				randomValue = random.nextRange(config.range);

				int rangesCount = ranges.length;
				int i = 0;
				while(i < rangesCount)
				{
					int key = ranges[i];
					// Keys past the table's end are skipped, and so are rows with a null lower bound.
					if(table.length > key)
					{
						Integer[] integers = table[key];
						if(integers[0] != null)
						{
							// The lower bound is inclusive and the upper exclusive. Example: if
							// row 6 is {10, 20}, a draw of 15 selects 6 unless key 1 matched
							// first.
							if((randomValue >= integers[0].intValue()) && 
								(randomValue < integers[1].intValue()))
							{
								value = key;
								break;
							}
						}
					}
					i++;
				}

				selected = value;
			}
			// The callback runs on every ready tick, whether or not the selection changed.
			callback.onSelected(this);
		}
	}
}
