/*
 * A type with no methods; implementing it only marks a class.
 */
package app.core;

public interface Service {
}
