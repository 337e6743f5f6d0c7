/*
 * A Point used by layouts, always built from x and y.
 */
package app.layout;

import app.geometry.Point;

public class Position extends Point {

  public Position(int x, int y) {
    super(x, y);
  }
}
