/*
 * Shared random source, seeded from the clock, that scales random ints into a small non-negative
 * range.
 */
package app.util2;

import java.util.Random;

public final class RandomUtil
{
  public static final RandomUtil INSTANCE = new RandomUtil();
  public Random random;

  public RandomUtil()
  {
    random = new Random(System.currentTimeMillis());
  }
  
  public final int nextRange(int max) 
  {
    // Example: max 10 gives a = 214748365, so nextInt / a lies in -9..9 and the result lies in
    // 0..9. A max of 0 throws ArithmeticException.
    int a = Integer.MAX_VALUE / max + 1;
    int value = random.nextInt() / a;
    value = Math.abs(value);
    return value;
  }
}
