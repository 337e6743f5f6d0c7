/*
 * Mutable holder for one log entry, namely its level, message, caller stack element and optional
 * throwable, which Logger builds and passes to its listeners.
 */
package app.log;

public final class LogRecord {

	public int level;

	public String message;

	public StackTraceElement element;

	public Throwable throwable;

	public LogRecord(int level, String message, StackTraceElement element, 
					Throwable throwable) 
	{
		this.level = level;
		this.message = message;
		this.element = element;
		this.throwable = throwable;
	}
}
