package numbers;

public class DigitBuffer {

    // Room for the digits of every number below the limit.
    public final char[] digits;

    public DigitBuffer(final int limit) {
        this.digits = new char[Integer.toString(limit - 1).length()];
    }
}
