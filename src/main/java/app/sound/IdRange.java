/*
 * An inclusive range of ids, first to last; 100 to 115 holds 16.
 */
package app.sound;

public class IdRange {

    public final int first;
    public final int last;

    public IdRange(final int first, final int last) {
        this.first = first;
        this.last = last;
    }
}
