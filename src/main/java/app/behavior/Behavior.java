package app.behavior;

import app.context.SceneContext;
import app.scene.Element;
import app.update.UpdateEvent;

import k1.GameEvent;

/**
 * Drives its owner by sending key events to the scene context.
 */
public abstract class Behavior {
  public final Element owner;
  public final SceneContext sceneContext;
  /**
   * -1 means nothing has been selected yet.
   */
  public int selected = -1;

  public Behavior(Element owner, SceneContext sceneContext) {
    this.owner = owner;
    this.sceneContext = sceneContext;
  }

  public abstract void onUpdate(UpdateEvent updateEvent);

  /**
   * Posts a new event on every call, even for the same key twice in a row.
   */
  public void sendKey(int key) {
    sceneContext.add(new GameEvent(key));
  }
}
