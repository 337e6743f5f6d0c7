/*
 * Keeps one shared Vector of enabled feature keys; isEnabled tests membership through each key's
 * equals.
 */
package features;

import java.util.Vector;

public class Features {

    public static final Features instance = new Features();

    public final Vector enabled = new Vector();

    public boolean isEnabled(final Object key) {
        return this.enabled.contains(key);
    }
}
