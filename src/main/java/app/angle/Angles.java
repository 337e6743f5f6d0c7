package app.angle;

import app.vector.Vectors;

/**
 * One Angle per whole degree; get folds any direction into 0 to 359, the index into the table.
 */
public final class Angles {
  public static final Angles instance = new Angles();

  public final Vectors table = Vectors.instance;
  /**
   * Index d holds the Angle for d degrees.
   */
  public final Angle[] angles = new Angle[360];

  public Angles() {
    for (short d = 0; d < 360; d++) {
      angles[d] = new Angle(d);
    }
  }

  public Angle get(short direction) {
    // Java's % keeps the sign: -90 stays -90 here and becomes 270 below.
    int degrees = direction % 360;
    if (degrees < 0) {
      degrees += 360;
    }
    return angles[degrees];
  }
}
