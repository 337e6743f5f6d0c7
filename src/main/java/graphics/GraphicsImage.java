/*
 * A class with no fields or methods of its own.
 */
package graphics;

public class GraphicsImage {
}
