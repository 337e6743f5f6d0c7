/*
 * Runs a KeyboardController and its keyboard tasks inside a Robolectric activity, reading the soft
 * keyboard's visibility from the shadow input method manager. The first test covers state events
 * and the start and stop lifecycle. The second covers how showing toggles, and the log lines that
 * task runs and failures leave under one tag, compared after trimming each message.
 */
package app.keyboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLog;

import app.state.Hub;
import app.state.StateEvent;
import app.task.Task;
import app.view.ViewHost;

@RunWith(RobolectricTestRunner.class)
public class KeyboardControllerTest {

    /**
     * Supplies the view the keyboard code works on: an EditText set as the content view in
     * onCreate.
     */
    public static class HostActivity extends Activity implements ViewHost {
        EditText view;

        protected void onCreate(Bundle state) {
            super.onCreate(state);
            view = new EditText(this);
            setContentView(view);
        }

        public View getView() {
            return view;
        }
    }

    /**
     * JUnit builds a new instance per test, so each test gets a fresh activity that is set up and
     * given window focus.
     */
    HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup()
            .windowFocusChanged(true).get();
    ShadowInputMethodManager keyboard = shadowOf(activity.getSystemService(InputMethodManager.class));

    @Test
    public void stateEventsAndLifecycleShowAndHideTheKeyboard() {
        KeyboardController controller = new KeyboardController(activity);
        // Building the controller registers it as the first entry of the hub's queue.
        assertSame(controller, Hub.component.queue.get(0));

        controller.onStateChanged(new StateEvent(Boolean.TRUE));
        assertTrue(keyboard.isSoftInputVisible());
        controller.onStateChanged(new StateEvent(Boolean.FALSE));
        assertFalse(keyboard.isSoftInputVisible());

        // A keyboard shown by a state event is hidden again by onStart.
        controller.onStateChanged(new StateEvent(Boolean.TRUE));
        controller.onStart();
        assertFalse(keyboard.isSoftInputVisible());

        // Not shown by a state event: onStart leaves it.
        controller.showTask.run();
        controller.onStart();
        assertTrue(keyboard.isSoftInputVisible());
        // onStop hides the keyboard that showTask put up.
        controller.onStop();
        assertFalse(keyboard.isSoftInputVisible());
    }

    @Test
    public void tasksToggleRunAndLogTheirFailures() {
        // Each ShowKeyboardTask run flips visibility: the first shows the keyboard, the second
        // hides it.
        new ShowKeyboardTask(activity).run();
        assertTrue(keyboard.isSoftInputVisible());
        new ShowKeyboardTask(activity).run();
        assertFalse(keyboard.isSoftInputVisible());

        // The working task logs start, its own message and end; the failing one logs start and
        // then the exception instead of end.
        new KeyboardTask(1, (Task) () -> Log.i("org.allbinary", "task")).run();
        new KeyboardTask(1, (Task) () -> { throw new Exception("broken"); }).run();
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity is no ViewHost, so this run and the next both log a ClassCastException.
        new KeyboardTask(0, plain).run();
        new ShowKeyboardTask(plain).run();

        // Each message is cut at the first " (" or newline, dropping trailing detail and stack
        // lines so only the leading text is compared.
        List<String> messages = ShadowLog.getLogsForTag("org.allbinary").stream()
                .map(item -> item.msg.split(" \\(|\n")[0]).collect(Collectors.toList());
        String cast = "run: Exception java.lang.ClassCastException: class android.app.Activity"
                + " cannot be cast to class app.view.ViewHost";
        // Seven lines in order; the last two are the same cast failure from the two plain-activity
        // runs.
        assertEquals(List.of("run: Start Runnable", "task", "run: End Runnable",
                "run: Start Runnable", "run: Exception java.lang.Exception: broken", cast, cast), messages);
    }
}
