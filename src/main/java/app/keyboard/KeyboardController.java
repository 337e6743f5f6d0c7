/*
 * Shows or hides the Android soft keyboard by posting a show task or a hide task to the activity's
 * UI thread, and records whether it last asked for the keyboard to be shown. State-change events
 * carry a Boolean that picks show or hide. onStart hides the keyboard only if it is marked shown,
 * while onStop always hides it. The constructor resets the shared hub component and registers this
 * controller with it.
 */
package app.keyboard;

import android.app.Activity;

import app.node.Component;
import app.sound.SoundManager;
import app.state.Hub;
import app.state.LifecycleListener;
import app.state.StateEvent;
import app.trace.Tracer;

import events.SystemEvent;

public final class KeyboardController
    extends SoundManager
    implements LifecycleListener
{
    public Activity activity;

    public final ShowKeyboardTask showTask;
    public final KeyboardTask hideTask;
    
    public boolean keyboardShown;
    
    public KeyboardController(Activity activity)
    {
        keyboardShown = false;

        this.activity = activity;

        showTask = new ShowKeyboardTask(activity);
        // Action 0 makes KeyboardTask hide the keyboard with the activity as its target, so the
        // activity must also be a ViewHost.
        hideTask = new KeyboardTask(0, activity);
        
        Component component = Hub.component;

        component.reset();
        component.register(this);
    }
    
    @Override
    public final void onStateChanged(StateEvent evt)
    {
        // evt.value must be a Boolean: null throws NullPointerException and any other type throws
        // ClassCastException.
        boolean show = ((Boolean) evt.value).booleanValue();

        if (show)
        {
            activity.runOnUiThread(showTask);
            // The flag is set when the task is posted, before it runs on the UI thread.
            keyboardShown = true;
        }
        else
        {
            activity.runOnUiThread(hideTask);
            keyboardShown = false;
        }
    }
    
    @Override
    public final void onStart()
    {
        if (keyboardShown)
        {
            activity.runOnUiThread(hideTask);
            keyboardShown = false;
        }
    }

    @Override
    public final void onStop()
    {
        activity.runOnUiThread(hideTask);
        keyboardShown = false;
    }

    @Override
    public final void onEvent(SystemEvent event)
    {
        // Generic events are routed to Tracer.fail, because this controller handles only its
        // specific callbacks.
        Tracer.fail(this, "Use Custom onEvent Methods for needed optimization");
    }
}
