/*
 * Callback interface that receives each LogRecord that Logger dispatches.
 */
package app.log;

public interface LogListener 
{
	void onLog(LogRecord logRecord);
}
