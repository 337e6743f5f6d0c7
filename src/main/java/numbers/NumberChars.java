/*
 * A shared table of digit characters for 0 through 9.
 */
package numbers;

public class NumberChars {

    public static final NumberChars instance = new NumberChars();

    // charArrays[n] holds the decimal digits of n.
    public final char[][] charArrays = new char[10][];

    /**
     * Private, so instance is the only copy; each entry is a single digit.
     */
    private NumberChars() {
        for (int index = 0; index < this.charArrays.length; index++) {
            this.charArrays[index] = Integer.toString(index).toCharArray();
        }
    }
}
