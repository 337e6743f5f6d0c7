/*
 * Checks that each SlideAnimator swipe plays four animations on the second view in a set order, by
 * stepping the main looper one task at a time and recording the distinct animations the view
 * carries along the way.
 */
package app.animation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlideAnimatorTest {

    // The animations the view runs in turn.
    static List<Animation> played(View view) {
        // Animations are listed in order of first appearance on the view.
        List<Animation> seen = new ArrayList<>();
        // A fixed budget of 400 tasks; a chain needing more would show up cut short here.
        for (int task = 0; task < 400; task++) {
            Animation current = view.getAnimation();
            // A running animation stays on the view for many tasks, so only its first sighting is
            // recorded.
            if (current != null && !seen.contains(current)) {
                seen.add(current);
            }
            // Runs exactly one queued main-looper task, letting the chain advance one step per
            // pass.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return seen;
    }

    @Test
    public void swipesRunTheirAnimationsInTheOrderAtTheCursor() {
        // A set-up activity gives the views a real window so their animations run on the main
        // looper.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        View first = new View(activity);
        View second = new View(activity);
        frame.addView(first);
        frame.addView(second);
        activity.setContentView(frame);
        SlideAnimator animator = new SlideAnimator(first, second);
        Animation[] s = animator.shortAnimations;
        Animation[] m = animator.mediumAnimations;
        Animation[] l = animator.longAnimations;

        // Short plays rows 0, 1, 2, 3; medium starts at row 1 then 0; long starts at row 2, then
        // 1, then 0; row 3 comes last in all three.
        animator.swipeShort();
        assertEquals(List.of(s[0], s[1], s[2], s[3]), played(second));
        animator.swipeMedium();
        assertEquals(List.of(m[1], m[0], m[2], m[3]), played(second));
        animator.swipeLong();
        assertEquals(List.of(l[2], l[1], l[0], l[3]), played(second));
        // The cursor wraps after four rows; a new swipe restarts the chain.
        animator.swipeShort();
        // Two short swipes in a row still give the plain short order.
        animator.swipeShort();
        assertEquals(List.of(s[0], s[1], s[2], s[3]), played(second));

        // The test fails if swipeLong on a bare BaseAnimator throws.
        new BaseAnimator().swipeLong();
    }
}
