/*
 * Something that holds an Inventory and hands it out through getInventory.
 */
package app.collect;

public interface Collector {

    Inventory getInventory();
}
