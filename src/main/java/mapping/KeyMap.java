package mapping;

import java.util.Hashtable;

/**
 * Maps each game key to the controller key bound to it.
 */
public final class KeyMap extends Hashtable {
}
