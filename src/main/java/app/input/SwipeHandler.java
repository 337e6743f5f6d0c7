package app.input;

/**
 * Shows an award with a swipe of one of three lengths; this base shows nothing.
 */
public class SwipeHandler {

  public SwipeHandler(int id) {
  }

  public void swipeLong() {
  }

  public void swipeMedium() {
  }

  public void swipeShort() {
  }
}
