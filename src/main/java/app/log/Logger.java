/*
 * Static logger that, on each call, finds the stack frame of the code that called into logging. It
 * wraps that frame with the level, message and throwable in a LogRecord and hands the record to
 * each registered listener in order. A console listener is registered when the class loads. If
 * walking the stack ever throws, failed is set and every later record carries no stack element.
 */
package app.log;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

public final class Logger {

	/**
	 * Frames from these classes are treated as logging itself and are skipped when looking for the
	 * caller.
	 */
	public static final HashSet ownClassNames;

	/**
	 * Frames with these method names count as logging calls, so they are passed over as well.
	 */
	public static final HashSet logMethodNames;

	/**
	 * Once this is true it stays true, and log skips the stack walk.
	 */
	public static boolean failed = false;

	public static Vector listeners;

	static {
		String className = Logger.class.getName();
		ownClassNames = new HashSet();
		logMethodNames = new HashSet();

		listeners = new Vector();

		ownClassNames.add(className);

		ConsoleLogListener consoleLogListener = new ConsoleLogListener();
		listeners.add(consoleLogListener);

		logMethodNames.add("debug");
		logMethodNames.add("log");
		logMethodNames.add("error");
		logMethodNames.add("fatal");
		logMethodNames.add("info");
		logMethodNames.add("warn");
	}

	public static void log(int level, String message, Throwable throwable)
	{
		StackTraceElement element = null;
		
		if(!failed)
		{
			try
			{
				Throwable t = new Throwable();
				StackTraceElement[] trace = t.getStackTrace();
	
				boolean ownClassFound = false;
				// The loop stops one short of the end so that trace[i + 1] always exists.
				for (int i = 0; i < trace.length - 1; i++)
				{
					if (ownClassNames.contains(trace[i].getClassName()))
					{
						int j = 1 + i;
						// Example: for Logger.log called by Logger.logError called by Game.run, at
						// i=0 the next frame is Logger, so it is not valid. At i=1 the next frame,
						// Game.run, is valid and not a log method, so it becomes the element.
						String name = trace[j].getClassName();
						 
						// Avoid including the java.* or sun.* classes in list of log()
						// callers:
						boolean valid = !name.startsWith("java.") && !name.startsWith("sun.") && 
										!ownClassNames.contains(name);
	
						if(!valid)
						{
							ownClassFound = false;
						}
						else if(logMethodNames.contains(trace[j].getMethodName()))
						{
							// Example: when Game.info calls Logger.log, this flag is set, and the
							// next frame whose method is not a log name becomes the caller.
							ownClassFound = true;
						}
						else if(name.startsWith("$Proxy"))
						{
							i = i+2;
							element = trace[i];							
							break;
						}
						else
						{
							element = trace[j];
							break;
						}
					}
					// After a logging method of an own class, the first non-logging method is the caller
					else if (ownClassFound)
					{
						if(!logMethodNames.contains(trace[i].getMethodName()))
						{
							ownClassFound = false;
	    					element = trace[i];	    	
	    					break;
						}			
					}			
				}
				
				// No caller found: use the outermost frame
				if(element == null)
				{
					element = trace[trace.length - 1];
				}
			}
			catch(Throwable throwable2)
			{
				failed = true;
				element = null;
			}
		}
		
		LogRecord logRecord = new LogRecord(level, message, element, throwable);

		LogListener logListener;
		for (Iterator i = listeners.iterator(); i.hasNext();) 
		{
			logListener = (LogListener)i.next();
			logListener.onLog(logRecord);
		}
	}

	public static void logError(String s, Throwable throwable)
	{
		// The throwable must be non-null, because its toString is appended to the message.
		log(4, "error " + s + " " + throwable.toString(), throwable);
	}
}
