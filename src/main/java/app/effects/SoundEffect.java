/*
 * A sound effect request: a name and its SoundPlayer, both set after construction.
 */
package app.effects;

import sounds.SoundPlayer;

public abstract class SoundEffect implements EffectRequest {

	public String name;

	public SoundPlayer soundPlayer;
}
