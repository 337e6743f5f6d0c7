package world;

import app.queue.EventQueue;

import progress.Progress;

/**
 * The game world: removals holds what is to be taken out of it, progress the walls done.
 */
public class World {
	/**
	 * Each world has its own queue and progress; neither is shared.
	 */
	public final EventQueue removals = new EventQueue();
	public final Progress progress = new Progress();
}
