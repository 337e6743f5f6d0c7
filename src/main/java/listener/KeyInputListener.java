/*
 * Extends InputListener and adds no methods of its own.
 */
package listener;

import input.InputListener;

public interface KeyInputListener extends InputListener {
}
