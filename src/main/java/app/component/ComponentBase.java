/*
 * A base whose subclasses each say what to do in onStart.
 */
package app.component;

public abstract class ComponentBase {

  public abstract void onStart();
}
