/*
 * Runnable, posted to the UI thread by KeyboardController, that asks the activity's
 * InputMethodManager to toggle the soft keyboard with forced showing. It uses the window token of
 * the activity's view. Any exception is caught and logged under the Tracer class lock.
 */
package app.keyboard;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import app.log.LogFormatter;
import app.trace.Tracer;
import app.view.ViewHost;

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
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // If the activity does not implement ViewHost, this throws ClassCastException, which
            // the catch below logs.
            ViewHost viewHost = (ViewHost) activity;
            if(viewHost == null)
            {
                Tracer.fail(this, "Activity Null");
            }
            // 0 means no hide flags. Because this is a toggle, calling it while the keyboard is
            // shown hides it.
            inputMethodManager.toggleSoftInputFromWindow(viewHost.getView().getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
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
