/*
 * Log listener that prints each record's message followed by a tab-indented
 * class.method(file:line) line for its stack element. Output goes to standard output, or to
 * standard error for level 4, and then comes any throwable's stack trace.
 */
package app.log;

import java.io.PrintStream;

public final class ConsoleLogListener implements LogListener {

	public ConsoleLogListener() {
	}

	@Override
	public void onLog(LogRecord record) 
	{
		PrintStream	printStream = System.out;
		// Level 4 is the level Logger.logError uses.
		if(record.level == 4)
		{
			printStream = System.err;
		}
		
		String finalMessageContent = "" + record.message;

		// With no stack element, the second line holds only the newline and the tab indent.
		String classMethodInfo = "";
		if(record.element != null)
		{
			classMethodInfo = (record.element.getClassName() + "." + record.element.getMethodName() + "(" + record.element.getFileName() + ":" + record.element.getLineNumber() + ")");									
		}

		finalMessageContent += "" +	"\n\t  " + classMethodInfo;
		
		printStream.println(finalMessageContent);

		if(record.throwable != null)
		{
			record.throwable.printStackTrace(printStream);
		}
	}
}
