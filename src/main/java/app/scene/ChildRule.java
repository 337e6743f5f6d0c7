/*
 * Pairs an ElementList with rule methods that ElementContainer calls to route children into that
 * list.
 */
package app.scene;

import app.geom.Collider;
import app.group.ChildList;
import app.list.ElementList;

public class ChildRule {

  public final ElementList delegate;

  public ChildRule(ChildList childDelegate) {
    this.delegate = childDelegate;
  }

  public boolean accepts(Element child) {
    try {
      throw new Exception("Not Implemented");
    } catch (Throwable thrown) {
      // accepts declares no checked exception, so sneakyThrow lets the checked Exception escape.
      // Its return value is never reached because it always throws.
      throw sneakyThrow(thrown);
    }
  }

  public void apply(Collider collider, Element child, int index) throws Exception {
    throw new Exception("Not Implemented");
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
