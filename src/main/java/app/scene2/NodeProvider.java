/*
 * Renderable that can also supply a Node, which NodeUpdater adds to each update.
 */
package app.scene2;

import app.node.Node;
import app.scene.Renderable;

public interface NodeProvider
  extends Renderable
{
  public abstract Node getNode();
}
