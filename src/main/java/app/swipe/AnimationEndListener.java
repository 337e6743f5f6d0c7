package app.swipe;

import android.view.View;
import android.view.animation.Animation;

/**
 * Runs the host's chain: onAnimationEnd(null) starts it from its first step at once, and the end
 * of each step starts the next one.
 */
public final class AnimationEndListener implements Animation.AnimationListener, Runnable {
  public final View view;
  public final AnimationHost host;

  public AnimationEndListener(View view, AnimationHost host) {
    this.view = view;
    this.host = host;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    if (animation == null) {
      // Resets to step 0, so a second null call restarts the chain from the start.
      host.step = 0;
      host.startNext(this);
    } else {
      // The ended animation is cleared from its view after this returns, so the next step
      // starts after that.
      view.post(this);
    }
  }

  @Override
  public void run() {
    // Runs from the view's posted queue, after the ended animation has been cleared.
    host.startNext(this);
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
