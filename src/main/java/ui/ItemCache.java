/*
 * Declares an empty final class with no fields or methods.
 */
package ui;

public final class ItemCache {
}
