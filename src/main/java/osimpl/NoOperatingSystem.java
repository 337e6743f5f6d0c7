/*
 * An OperatingSystem implementation that declares no members at all.
 */
package osimpl;

import os.OperatingSystem;

public final class NoOperatingSystem implements OperatingSystem {
}
