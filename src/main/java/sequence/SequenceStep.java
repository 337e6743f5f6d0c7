package sequence;

/**
 * One step of a screen's sequence; a screen keeps its steps in its sequence queue.
 */
public class SequenceStep {
}
