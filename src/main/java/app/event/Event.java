package app.event;

public class Event {
  public final Object source;
  public final String name;
  public Object subject;

  public Event(Object source, String name) {
    this.source = source;
    this.name = name;
  }
}
