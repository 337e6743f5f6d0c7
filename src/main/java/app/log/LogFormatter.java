package app.log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Builds one log line from the method, the message and, when given, the throwable and its stack trace.
 */
public final class LogFormatter {

	public static final LogFormatter instance = new LogFormatter();

	public String format(String method, String message, Throwable throwable)
	{
		String text = method + ": " + message;
		// Without a throwable the line is just the method and the message.
		if(throwable != null)
		{
			StringWriter writer = new StringWriter();
			// The trace follows after one space, keeping its own line breaks.
			throwable.printStackTrace(new PrintWriter(writer));
			text += " " + writer;
		}
		return text;
	}
}
