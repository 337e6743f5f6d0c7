package gun;

import animation.Animation;

import layer.GameLayer;

import sequence.SequenceStep;

import speed.SpeedSetting;

import weapon.Weapon;

/**
 * What a gun fires with: its owner, speed, target (null for none) and sequence step.
 */
public abstract class GunSetup extends Weapon {
	/**
	 * All four fields are null until assigned. The constructor sets only the animation.
	 */
	public GameLayer owner;
	public SpeedSetting speed;
	public GameLayer target;
	public SequenceStep step;

	public GunSetup(Animation animation) {
		super(animation);
	}
}
