/*
 * Two distinct ListListener instances, SHOWN and HIDDEN, with no behaviour of their own.
 */
package app.scene;

import app.listen.ListListener;

public final class ElementTypes extends ListListener {
  
  public static final ElementTypes SHOWN = new ElementTypes();
  public static final ElementTypes HIDDEN = new ElementTypes();
}
