/*
 * A shared default holding one final flag, enabled, fixed at true.
 */
package j4;

public final class Flags {
	public static final Flags DEFAULT = new Flags();

	public final boolean enabled = true;
}
