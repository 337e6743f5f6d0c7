/*
 * Runnable that performs one of two actions chosen by an int code. Code 0 hides the soft keyboard
 * of a target that is both an Activity and a ViewHost. Any other code runs the target as a Task
 * and logs before and after. Exceptions on either path are caught and logged instead of thrown.
 * Every log call holds the Tracer class lock.
 */
package app.keyboard;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import app.task.Task;
import app.log.LogFormatter;
import app.trace.Tracer;
import app.view.ViewHost;

public final class KeyboardTask
  implements Runnable
{
    /**
     * Chooses the branch in run: only 0 has its own case, and every other value runs the target as
     * a Task.
     */
    public final int action;
    /**
     * Its required type depends on action: Activity and ViewHost for 0, Task for any other value.
     */
    public final Object target;

    public KeyboardTask(int action, Object target)
    {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final void run()
    {
        Class<Tracer> tracerClass = Tracer.class;
        
        switch (action)
        {
            // Hides the soft keyboard of the target activity
            case 0:
                try
                {
                    // For action 0, target must be both an Activity and a ViewHost.
                    InputMethodManager inputMethodManager = (InputMethodManager) ((Activity) target).getSystemService(Context.INPUT_METHOD_SERVICE);
                    ViewHost viewHost = (ViewHost) target;
                    if(viewHost == null)
                    {
                        Tracer.fail(this, "Activity Null");
                    }
                    // Hide flag 0 passes no extra hide options.
                    inputMethodManager.hideSoftInputFromWindow(viewHost.getView().getWindowToken(), 0);
                }
                catch (Exception exception)
                {
                    synchronized (tracerClass)
                    {
                        Log.i("org.allbinary", LogFormatter.instance.format("run", "Exception", exception));
                    }
                }
                return;
            // Runs the target task
            default:
                try
                {
                    // Declared outside the lock so that the end message reuses the same formatter.
                    LogFormatter logFormatter;
                    synchronized (tracerClass)
                    {
                        logFormatter = LogFormatter.instance;
                        Log.i("org.allbinary", logFormatter.format("run", "Start Runnable", null));
                    }
            
                    ((Task) target).execute();
            
                    synchronized (tracerClass)
                    {
                        Log.i("org.allbinary", logFormatter.format("run", "End Runnable", null));
                    }
                }
                catch (Exception exception)
                {
                    // If execute throws, the exception is logged here and the end message is never
                    // written.
                    synchronized (tracerClass)
                    {
                        Log.i("org.allbinary", LogFormatter.instance.format("run", "Exception", exception));
                    }
                }
                return;
        }
    }
}
