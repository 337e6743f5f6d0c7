/*
 * Holds the VISITOR registry key, KeyRegistry key 6, which is Integer 7.
 */
package ai;

import app.input.KeyRegistry;

public final class AiKeys {
	public static final Integer VISITOR = KeyRegistry.instance.key(6);
}
