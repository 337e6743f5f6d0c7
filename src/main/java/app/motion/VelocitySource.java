/*
 * Anything that gives a Velocity through getVelocity.
 */
package app.motion;

import physics.Velocity;

public interface VelocitySource {
  public Velocity getVelocity();
}
