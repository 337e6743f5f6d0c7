package speed;

/**
 * The speeds a gun fires with: the owner's speed limit and the shot's own speed.
 */
public final class SpeedSetting {
	public final int maxSpeed;
	public final int speed;

	/**
	 * Both values are stored as given; nothing here keeps speed within maxSpeed.
	 */
	public SpeedSetting(int maxSpeed, int speed) {
		this.maxSpeed = maxSpeed;
		this.speed = speed;
	}
}
