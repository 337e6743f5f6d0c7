/*
 * Options passed to a GameLayer; this class declares no fields.
 */
package options;

public class LayerOptions {
}
