/*
 * An empty interface with no methods; KeyInputListener extends it.
 */
package input;

public interface InputListener {
}
