/*
 * Interface through which a behavior's owner supplies the current time as a long.
 */
package app.game;

public interface TimeSource
{
	long getTime();
}
