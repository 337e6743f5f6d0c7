/*
 * Holds the shared first SequenceStep, made when the class loads.
 */
package sequence;

public final class SequenceSteps {
	public static final SequenceSteps instance = new SequenceSteps();

	public final SequenceStep first = new SequenceStep();
}
