package app.input;

/**
 * Shows an award with a swipe of one of three lengths; this base shows nothing.
 */
public class SwipeHandler {
  public final int id;

  public SwipeHandler(int id) {
    this.id = id;
  }

  public void swipeLong() {
  }

  public void swipeMedium() {
  }

  public void swipeShort() {
  }
}
