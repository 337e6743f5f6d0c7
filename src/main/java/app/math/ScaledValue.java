package app.math;

/**
 * A fixed-point value in thousandths; step is its whole part, the amount moved per tick.
 */
public class ScaledValue {
  public long value;
  public int step;

  public void update() {
    // Truncates toward zero: 1999 gives 1, -1500 gives -1.
    step = (int) (value / 1000);
  }

  public void set(int newValue) {
    value = newValue;
    update();
  }

  public void add(int amount) {
    value += amount;
    update();
  }
}
