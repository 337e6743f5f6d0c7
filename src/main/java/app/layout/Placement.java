package app.layout;

/**
 * Where an element goes and how big it is.
 */
public class Placement {
  public final Position position;
  public final int width;
  public final int height;

  public Placement(Position position, int width, int height) {
    this.position = position;
    this.width = width;
    this.height = height;
  }
}
