/*
 * Plays a directional slide animation whose distance and speed depend on how long a swipe was.
 * Each swipe callback from the parent handler installs one of three four-entry animation sets on
 * the shared animation host. startSwipe then copies the next order row into the host, advances the
 * cursor and calls the end listener directly to start the run. The host is built with the first
 * view and the second view repeated four times, and the end listener is bound to that same host,
 * so both see the animations and order written here.
 */
package app.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import app.geometry.Point;
import app.input.SwipeHandler;
import app.swipe.AnimationEndListener;
import app.swipe.AnimationHost;

public final class SlideAnimator extends SwipeHandler {

    /**
     * Each row keeps 0, 1, 2, 3 but swaps index 0 with the row's own index, e.g. row 2 is 2, 1, 0,
     * 3; startSwipe hands the rows to the host in turn.
     */
    public final int[][] orders =
        {
                { 0, 1, 2, 3 },
                { 1, 0, 2, 3 },
                { 2, 1, 0, 3 },
                { 3, 1, 2, 0 } };

    private final Animation topToBottom = new TranslateAnimation(0.0F, 0.0F,
            0.0F, -1.0F);
    private final Animation bottomToTop = new TranslateAnimation(0.0F, 0.0F,
            0.0F, 1.0F);
    private final Animation leftToRight = new TranslateAnimation(0.0F, -1.0F,
            0.0F, 0.0F);
    private final Animation rightToLeft = new TranslateAnimation(0.0F, 1.0F,
            0.0F, 0.0F);

    private final Animation topToBottomMedium = new TranslateAnimation(0.0F, 0.0F,
            0.0F, -3.0F);
    private final Animation bottomToTopMedium = new TranslateAnimation(0.0F, 0.0F,
            0.0F, 3.0F);
    private final Animation leftToRightMedium = new TranslateAnimation(0.0F, -3.0F,
            0.0F, 0.0F);
    private final Animation rightToLeftMedium = new TranslateAnimation(0.0F, 3.0F,
            0.0F, 0.0F);

    private final Animation topToBottomLong = new TranslateAnimation(0.0F, 0.0F,
            0.0F, -7.0F);
    private final Animation bottomToTopLong = new TranslateAnimation(0.0F, 0.0F,
            0.0F, 7.0F);
    private final Animation leftToRightLong = new TranslateAnimation(0.0F, -7.0F,
            0.0F, 0.0F);
    private final Animation rightToLeftLong = new TranslateAnimation(0.0F, 7.0F,
            0.0F, 0.0F);

    private final Animation topToBottomLongest = new TranslateAnimation(0.0F, 0.0F,
            0.0F, -15.0F);
    private final Animation bottomToTopLongest = new TranslateAnimation(0.0F, 0.0F,
            0.0F, 15.0F);
    private final Animation leftToRightLongest = new TranslateAnimation(0.0F, -15.0F,
            0.0F, 0.0F);
    private final Animation rightToLeftLongest = new TranslateAnimation(0.0F, 15.0F,
            0.0F, 0.0F);

    /**
     * Short swipes use the 3-pixel translations; the four-float TranslateAnimation constructor
     * takes absolute pixel offsets. All three sets share the same entry order, so index i means
     * the same direction in every set.
     */
    public final Animation[] shortAnimations =
        {
                topToBottomMedium, bottomToTopMedium, leftToRightMedium,
                rightToLeftMedium };
    
    /**
     * Medium swipes use the 7-pixel translations.
     */
    public final Animation[] mediumAnimations =
        {
                topToBottomLong, bottomToTopLong, leftToRightLong,
                rightToLeftLong };

    /**
     * Long swipes use the 15-pixel translations.
     */
    public final Animation[] longAnimations =
        {
                topToBottomLongest, bottomToTopLongest, leftToRightLongest,
                rightToLeftLongest };
    
    public AnimationHost animationHost;
    public AnimationEndListener endListener;

    public final View firstView;
    public final View secondView;
    
    public static SlideAnimator instance;

    public Point cursor;
    
    public SlideAnimator(final View firstView, final View secondView) {
        super(0);
        this.firstView = firstView;
        this.secondView = secondView;

        // Durations grow with distance: 100 ms for 3 pixels, 120 ms for 7 and 140 ms for 15. Each
        // uses a linear interpolator, so each slide moves at a constant rate.
        for (int index = 0; index < shortAnimations.length; index++) {

            shortAnimations[index].setDuration(100);
            shortAnimations[index].setInterpolator(new LinearInterpolator());
        }
        
        for (int index = 0; index < mediumAnimations.length; index++) {

            mediumAnimations[index].setDuration(120);
            mediumAnimations[index].setInterpolator(new LinearInterpolator());
        }

        for (int index = 0; index < longAnimations.length; index++) {

            longAnimations[index].setDuration(140);
            longAnimations[index].setInterpolator(new LinearInterpolator());
        }

        // The second view fills all four subject slots, matching the four entries of each
        // animation set.
        final View[] subjects = { secondView, secondView, secondView,
                secondView };
        
        animationHost = new AnimationHost(
                firstView, subjects, null);
        endListener = new AnimationEndListener(firstView, animationHost);
        // The cursor is created with the number of order rows, 4.
        cursor = new Point(orders.length);
    }

    @Override
    public final void swipeLong() {
        // The set is assigned before startSwipe so the run it starts uses this swipe's distance.
        animationHost.animations = longAnimations;
        startSwipe();
    }

    @Override
    public final void swipeMedium() {
        animationHost.animations = mediumAnimations;
        startSwipe();
    }

    @Override
    public final void swipeShort() {
        animationHost.animations = shortAnimations;
        startSwipe();
    }
    
    public final void startSwipe() {
        // Take the order at the cursor, then move the cursor on
        animationHost.order = orders[cursor.index];
        cursor.next();
        // Calling onAnimationEnd with null starts the sequence by hand, since no animation has
        // ended yet.
        endListener.onAnimationEnd(null);
    }
}
