/*
 * A holder for the nested Channel type, which has no members.
 */
package app.report;

public final class Report {

	public static final class Channel {
	}
}
