package app.context;

/**
 * Where behaviours post their events.
 */
public interface SceneContext {
  void add(Object event);
}
