/*
 * A named event whose subject is set after construction; source is not stored.
 */
package app.event;

public class Event {
  public final String name;
  public Object subject;

  public Event(Object source, String name) {
    this.name = name;
  }
}
