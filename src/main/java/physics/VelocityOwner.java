/*
 * Anything that owns a Velocity and returns it from getLevelState.
 */
package physics;

public interface VelocityOwner {

	Velocity getLevelState();
}
