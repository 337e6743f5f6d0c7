package g4;

/**
 * What an event bus hands its handlers.
 */
public class Message {
}
