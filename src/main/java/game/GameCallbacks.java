/*
 * An empty interface; implementers take on no methods from it.
 */
package game;

public interface GameCallbacks {
}
