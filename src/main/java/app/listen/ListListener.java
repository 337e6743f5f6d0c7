package app.listen;

import app.scene.Element;

/**
 * Told of every change to an ElementList; this base ignores them.
 */
public class ListListener {

  public void logAppend(Element item) {
  }

  public void logRemove(Element item) {
  }

  public void logRemoveChecked(Element item, boolean checked) {
  }
}
