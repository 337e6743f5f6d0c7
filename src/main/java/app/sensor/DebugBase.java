/*
 * Component with an empty onStart whose constructor logs a start message, under the Tracer class
 * lock, only when it is given id 1.
 */
package app.sensor;

import android.util.Log;

import app.component.ComponentBase;
import app.log.LogFormatter;
import app.trace.Tracer;

public final class DebugBase extends ComponentBase
{
    public DebugBase(int id)
    {
        super();
        
        if (id == 1)
        {
            LogFormatter logFormatter = LogFormatter.instance;
            synchronized (Tracer.class)
            {
                Log.i("org.allbinary", logFormatter.format("Constructor", "Start", null));
            }
        }
    }
    
    @Override
    public final void onStart() {
    }
}
