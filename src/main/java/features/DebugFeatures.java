/*
 * Shared feature names for debug and verbose debug, kept as strings.
 */
package features;

public class DebugFeatures {

    public static final DebugFeatures instance = new DebugFeatures();

    public final String debug = "Debug";
    public final String verboseDebug = "Verbose Debug";
}
