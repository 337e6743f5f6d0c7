package speed;

public final class SpeedSetting {
	public final int maxSpeed;
	public final int speed;

	public SpeedSetting(int maxSpeed, int speed) {
		this.maxSpeed = maxSpeed;
		this.speed = speed;
	}
}
