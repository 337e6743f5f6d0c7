package app.geometry;

/**
 * A point (x, y, z), or in the cursor form a position index that walks 0 to size - 1 and wraps.
 */
public class Point {
  public int x;
  public int y;
  public int z;

  /**
   * 0 in the (x, y) form, where next throws ArithmeticException.
   */
  public final int size;
  public int index;

  public Point(int x, int y) {
    this.x = x;
    this.y = y;
    this.size = 0;
  }

  public Point(int size) {
    this.size = size;
  }

  public int getX() {
    return x;
  }

  public int getY() {
    return y;
  }

  public int getZ() {
    return z;
  }

  /**
   * With size 3, index goes 0, 1, 2, 0.
   */
  public void next() {
    index = (index + 1) % size;
  }
}
