/*
 * Parses a base-10 int with an optional leading sign and returns null instead of throwing. Null
 * comes back for an empty string, a lone sign, any non-digit, or a value outside int range. Digits
 * are accumulated as a negative number so that Integer.MIN_VALUE, which has no positive
 * counterpart, still fits.
 */
package unnamed;

public class NumberParsing extends ParsingBase {

    public static Integer parseIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        RadixChecks.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i = 0;
        char charAt = str.charAt(0);
        int i2;
        // The lower limit for the negative accumulator: -Integer.MAX_VALUE for positive input,
        // replaced by Integer.MIN_VALUE when a minus sign is seen.
        int i4 = -2147483647;
        // Any first character below '0' can only be a sign. Digits start after it, and a sign with
        // nothing after it is rejected.
        if (Intrinsics.compare(charAt, 48) < 0) {
            i = 1;
            if (length == 1) {
                return null;
            }
            if (charAt == '+') {
                i2 = 0;
            } else if (charAt == '-') {
                i4 = Integer.MIN_VALUE;
                // i2 flags a negative result.
                i2 = 1;
            } else {
                return null;
            }
        } else {
            i2 = 0;
        }
        // i3 is a quick-check bound. The first time the accumulator drops below it, the bound is
        // tightened once to limit / 10. Dropping below that bound means the next multiply by 10
        // would overflow.
        int i3 = -59652323;
        int i5 = 0;
        while (i < length) {
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (i5 < i3) {
                if (i3 != -59652323) {
                    return null;
                }
                i3 = i4 / 10;
                if (i5 < i3) {
                    return null;
                }
            }
            int i6 = i5 * 10;
            // For example, "-2147483648" reaches i5 = -214748364, so i6 = -2147483640, which is
            // not below MIN_VALUE + 8. i5 becomes -2147483648 and is accepted.
            if (i6 < i4 + digit) {
                return null;
            }
            i5 = i6 - digit;
            i++;
        }
        // A negative result is already in i5. A positive one is negated, which stays in range
        // because the limit kept it at or above -Integer.MAX_VALUE.
        return i2 != 0 ? Integer.valueOf(i5) : Integer.valueOf(-i5);
    }
}
