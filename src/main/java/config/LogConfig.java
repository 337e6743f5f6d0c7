package config;

/**
 * One shared instance. entryCount is a compile-time constant.
 */
public final class LogConfig {
	public static final LogConfig instance = new LogConfig();

	// How many log records a screen keeps.
	public final int entryCount = 10;
}
