/*
 * An event type with no fields or methods of its own.
 */
package events;

public class SystemEvent {
}
