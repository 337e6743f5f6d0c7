/*
 * Holds one shared zero-length Object array behind a single static instance.
 */
package app.queue;

public final class EmptyArrays {

	public final Object[] items = new Object[0];
    public static final EmptyArrays instance = new EmptyArrays();
}
