/*
 * Receives a behaviour once it has selected a key, as AiController does.
 */
package app.callback;

import app.behavior.Behavior;

public interface Callback {
  public void onSelected(Behavior behavior);
}
