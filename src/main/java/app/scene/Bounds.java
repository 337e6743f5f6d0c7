/*
 * Holds a size and an x, y, z position. Negative width or height is rejected when the object is
 * built.
 */
package app.scene;

import app.graphics.GraphicsContext;
import app.log.LogFormatter;
import app.log.Logger;
import app.math.MathSetup;

import android.util.Log;

public class Bounds {
  public int width;
  public int height;
  
  static {
    MathSetup.instance.init(0);
  }
  
  public int x;
  public int y;
  public int z;
  
  public Bounds(int width, int height) {
    // z starts at 3 until setPosition replaces it.
    this.z = 3;
    if (width >= 0) {
      this.width = width;
      if (height >= 0) {
        this.height = height;
        return;
      }
      throw new IllegalArgumentException();
    }
    throw new IllegalArgumentException();
  }
  
  public void paint(GraphicsContext graphics) {
      synchronized (Logger.class) {
          Log.i("org.allbinary", LogFormatter.instance.format("paint", "Not Implemented", null));
      }
  }
  
  public final void setPosition(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }
}
