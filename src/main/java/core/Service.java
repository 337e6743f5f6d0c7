/*
 * An empty marker interface with no methods to implement.
 */
package core;

public interface Service {
}
