/*
 * The Android choice of OperatingSystem; it adds no members.
 */
package osimpl;

import os.OperatingSystem;

public final class AndroidOperatingSystem implements OperatingSystem {
}
