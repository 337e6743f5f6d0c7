package app.keyboard;

import android.app.Activity;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import app.log.LogFormatter;
import app.trace.Tracer;
import app.view.ViewHost;

/**
 * Toggles the soft keyboard from the activity's view window. The activity must also be a ViewHost.
 */
public final class ShowKeyboardTask
    implements Runnable
{
    public final Activity activity;
    
    public ShowKeyboardTask(Activity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void run()
    {
        try
        {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            ViewHost viewHost = (ViewHost) activity;
            if(viewHost == null)
            {
                Tracer.fail(this, "Activity Null");
            }
            // 2 is SHOW_FORCED and 0 means no hide flags. Because this is a toggle, calling it
            // while the keyboard is shown hides it.
            inputMethodManager.toggleSoftInputFromWindow(viewHost.getView().getWindowToken(), 2, 0);
        }
        catch (Exception exception)
        {
            synchronized (Tracer.class)
            {
                Log.i("org.allbinary", LogFormatter.instance.format("run", "Exception", exception));
            }
        }
    }
}
