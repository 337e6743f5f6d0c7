package app.holder;

import app.scene.Element;

/**
 * Points to the element last built with it.
 */
public class Holder {
  /**
   * Null until an element is built with this holder.
   */
  public Element element;
}
