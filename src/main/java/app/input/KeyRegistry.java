package app.input;

import math.IntegerCache;

/**
 * Hands out the registry keys that behaviours read their settings under: key n is Integer n + 1.
 */
public final class KeyRegistry {
	public static final KeyRegistry instance = new KeyRegistry();

	public final Integer key(int index) {
		// Index 0 gives 1, so no key is 0.
		return IntegerCache.instance.get(index + 1);
	}
}
