/*
 * Swipe handler that passes zero to its parent and adds nothing else.
 */
package app.animation;

import app.input.SwipeHandler;

public final class BaseAnimator extends SwipeHandler {

    public BaseAnimator() {
        super(0);
    }
}
