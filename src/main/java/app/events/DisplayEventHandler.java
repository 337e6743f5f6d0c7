package app.events;

public class DisplayEventHandler {

    public static final DisplayEventHandler instance = new DisplayEventHandler();
}
