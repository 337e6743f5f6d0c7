/*
 * Counts held items against a fixed capacity; hasSpace turns false once count reaches capacity.
 */
package app.collect;

public class Inventory {

    public final int capacity;
    public int count;

    public Inventory(final int capacity) {
        this.capacity = capacity;
    }

    public boolean hasSpace() {
        return this.count < this.capacity;
    }
}
