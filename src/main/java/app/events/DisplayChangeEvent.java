package app.events;

public class DisplayChangeEvent {
}
