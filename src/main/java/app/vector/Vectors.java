package app.vector;

/**
 * Unit vectors for each whole degree, scaled by 1024: cosine[d] and sine[d].
 */
public final class Vectors {
  public static final Vectors instance = new Vectors();

  public final int[] cosine = new int[360];
  public final int[] sine = new int[360];

  public Vectors() {
    for (int d = 0; d < 360; d++) {
      double radians = Math.toRadians(d);
      // Rounded to whole numbers, so cosine[0] is 1024, cosine[60] is 512 and sine[90] is 1024.
      // Index by degrees from 0 to 359.
      cosine[d] = (int) Math.round(Math.cos(radians) * 1024);
      sine[d] = (int) Math.round(Math.sin(radians) * 1024);
    }
  }
}
