package app.group;

import app.list.ElementList;
import app.listen.ListListener;

/**
 * The list a ChildRule fills with the children it accepts.
 */
public class ChildList extends ElementList {

  /**
   * Every add and remove is reported to listener, as in any ElementList.
   */
  public ChildList(ListListener listener) {
    super(listener);
  }
}
