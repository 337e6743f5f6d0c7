/*
 * This behavior adds the owner's motion delta to a running total on every update and flips between
 * states 2 and 5 once the absolute total passes a random threshold. On every update it sends the
 * current state as a key. After a flip, and on the first update, it also sends key 49 and draws a
 * fresh threshold from the seed.
 */
package app.game;

import java.util.Hashtable;

import app.behavior.Behavior;
import app.context.SceneContext;
import app.controls.Controls;
import app.controls.Input;
import app.input.KeyRegistry;
import app.screen.LevelScreen;
import app.update.UpdateEvent;
import app.util2.RandomUtil;

public final class StateMover extends Behavior
{
	public int state;
	public int nextState;
	public int elapsed;

	public static final Integer startKey;
	public Integer seed;
	public int threshold;
	public boolean pending;

	static 
	{
		KeyRegistry keyRegistry = KeyRegistry.instance;
		startKey = keyRegistry.key(2);
		keyRegistry.key(3);
		keyRegistry.key(4);
		keyRegistry.key(5);
	}

	public StateMover(Hashtable hashtable, LevelScreen levelScreen, SceneContext sceneContext)
	{
		super(levelScreen, sceneContext);

		state = 5;
		nextState = 5;

		// The table must hold an Integer under startKey: a null seed throws NullPointerException
		// when it is unboxed for nextRange.
		seed = (Integer)hashtable.get(startKey);

		pending = true;

		// Because pending starts true, the first update sends key 49 and replaces this threshold
		// at once.
		threshold = RandomUtil.INSTANCE.nextRange(seed);
	}

	// Switches between states 2 and 5 once the summed motion exceeds the threshold
	public final void advanceState()
	{
		Input input = ((Controls)owner).getInput();
		int delta = input.motion.delta;

		elapsed += delta;
		// Example: with threshold 10, deltas of 6 and then 5 give 11 and flip the state; deltas of
		// -6 and -5 flip it too.
		if(Math.abs(elapsed) > threshold)
		{
			// In a state other than 2 or 5, the total is not reset, but pending is still set.
			if(state == 2)
			{
				state = 5;
				nextState = 5;
				elapsed = 0;
			}
			else if(state == 5)
			{
				state = 2;
				nextState = 2;
				elapsed = 0;
			}
			pending = true;
		}
	}

	@Override
	public final void onUpdate(UpdateEvent updateEvent)
	{
		advanceState();

		sendKey(nextState);

		if(pending)
		{
			sendKey(49);

			threshold = RandomUtil.INSTANCE.nextRange(seed);

			pending = false;
		}
	}
}
