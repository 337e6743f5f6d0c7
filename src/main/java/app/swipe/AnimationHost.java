package app.swipe;

import android.view.View;
import android.view.animation.Animation;

/**
 * Runs a chain of animations: step i plays animations[order[i]] on subjects[i].
 */
public final class AnimationHost {
  public final View[] subjects;
  public int[] order;
  /**
   * Must be set before startNext; the values in order index into it.
   */
  public Animation[] animations;
  public int step;

  public AnimationHost(View view, View[] subjects, int[] order) {
    this.subjects = subjects;
    this.order = order;
  }

  /**
   * Starts the next step with the listener that continues the chain; nothing once all have run.
   */
  public void startNext(Animation.AnimationListener listener) {
    // step also picks the subject, so subjects needs at least order.length entries.
    if (step >= order.length) {
      return;
    }
    Animation animation = animations[order[step]];
    animation.setAnimationListener(listener);
    subjects[step].startAnimation(animation);
    // Advanced after starting; a restart needs step set back to 0.
    step++;
  }
}
