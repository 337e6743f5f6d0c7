/*
 * An empty interface with no methods; AndroidOperatingSystem and NoOperatingSystem implement it.
 */
package os;

public interface OperatingSystem {
}
