/*
 * Packs four 8-bit characters into one int, with the first in the top byte, and turns such an int
 * back into a four-character string.
 */
package unnamed;

public class FourCc {

    public final int value;

    public FourCc(int value) {

        this.value = value;
    }

    public static int getTopByte(int fourCc) {

        return (fourCc >> 24) & 0xFF;
    }

    public static String toFourCcString(int fourCc) {

        // For 0x41424344 the four bytes give "ABCD". Masking each shifted value with 0xFF keeps
        // the sign bits of a negative int out of the first character.
        return "" + (char) ((fourCc >> 24) & 0xFF) + (char) ((fourCc >> 16) & 0xFF)
                + (char) ((fourCc >> 8) & 0xFF) + (char) ((fourCc) & 0xFF);
    }

    @Override
    public String toString() {

        return toFourCcString(value);
    }
}
