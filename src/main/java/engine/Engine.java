/*
 * Holds one World, made when the class loads and shared everywhere.
 */
package engine;

import world.World;

public final class Engine {
	public static final World world = new World();
}
