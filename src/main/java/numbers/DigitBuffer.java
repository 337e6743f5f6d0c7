/*
 * Takes a limit when built; the constructor stores nothing.
 */
package numbers;

public class DigitBuffer {

    public DigitBuffer(final int limit) {
    }
}
