/*
 * Shared default settings: game speed 1, pulse rate 50, difficulty 4, fire speed 2.
 */
package settings;

public final class GameSettings {
	public static final GameSettings instance = new GameSettings();

	public final Setting gameSpeed = new Setting(1);
	public final Setting pulseRate = new Setting(50);
	public final Setting difficulty = new Setting(4);
	public final Setting fireSpeed = new Setting(2);
}
