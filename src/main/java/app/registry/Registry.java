/*
 * Service that looks up a Placement and a TextNode by a type string and exposes its whole table of
 * entries.
 */
package app.registry;

import app.core.Service;
import app.layout.Placement;
import app.text.TextNode;

import java.util.Hashtable;

public interface Registry extends Service {
  
  public Placement getSource(String type);
  
  public Hashtable getEntries();
  
  public TextNode getNode(String type);
}
