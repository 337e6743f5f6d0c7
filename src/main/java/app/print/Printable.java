/*
 * A type with no methods; implementing it only marks a class.
 */
package app.print;

public interface Printable {
}
