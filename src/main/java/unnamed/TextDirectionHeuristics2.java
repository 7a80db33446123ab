/*
 * Decides whether text is laid out right-to-left. FixedDirectionHeuristic pairs a fallback
 * direction with an optional FirstStrongResolver. isRtlText asks the resolver for the direction of
 * the first strong character among the first i characters. It uses the fallback when there is no
 * resolver or when no strong character is found. The four constants combine either no resolution
 * or first-strong resolution with an LTR or RTL fallback.
 */
package unnamed;

public final class TextDirectionHeuristics2 {
    public static final FixedDirectionHeuristic FIRST_STRONG_LTR;
    public static final FixedDirectionHeuristic FIRST_STRONG_RTL;
    /**
     * LTR and RTL have no resolver, so they return their fixed direction without looking at the
     * text.
     */
    public static final FixedDirectionHeuristic LTR = new FixedDirectionHeuristic(null, false);
    public static final FixedDirectionHeuristic RTL;

    public static final class FirstStrongResolver implements DirectionResolver {
        public static final FirstStrongResolver INSTANCE = new FirstStrongResolver();

        // Returns 0 for right-to-left, 1 for left-to-right, 2 when no strong character was found.
        @Override
        public final int resolve(CharSequence charSequence, int i) {
            int i2 = 0;
            int i3 = 2;
            // The scan stops at the first character that gives 0 or 1, or after i characters;
            // isRtlText keeps i within the length, so charAt stays in range.
            while (i2 < i && i3 == 2) {
                int directionality = Character.getDirectionality(charSequence.charAt(i2));
                FixedDirectionHeuristic ltr = TextDirectionHeuristics2.LTR;
                // These are the Character directionality constants: 0 is left-to-right, 1 and 2
                // are right-to-left and Arabic, 14 and 15 are left-to-right embedding and
                // override, and 16 and 17 are right-to-left embedding and override.
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        i3 = 0;
                    } else if (directionality == 14 || directionality == 15) {
                        i3 = 1;
                    } else if (directionality == 16 || directionality == 17) {
                        i3 = 0;
                    } else {
                        // Weak and neutral characters such as digits, spaces and punctuation leave
                        // the result at 2, so scanning continues.
                        i3 = 2;
                    }
                } else {
                    i3 = 1;
                }
                i2++;
            }
            return i3;
        }
    }

    public static abstract class BaseDirectionHeuristic implements TextDirectionHeuristic2 {
        public final DirectionResolver resolver;

        public BaseDirectionHeuristic(FirstStrongResolver firstStrongResolver) {
            this.resolver = firstStrongResolver;
        }

        public final boolean isRtlText(CharSequence charSequence, int i) {
            // The text must be non-null with 0 <= i <= length, otherwise IllegalArgumentException
            // is thrown; "abc" with i 4 fails because 3 - 4 is negative.
            if (charSequence != null && i >= 0 && charSequence.length() - i >= 0) {
                DirectionResolver directionResolver = this.resolver;
                if (directionResolver == null) {
                    return defaultIsRtl();
                }
                int resolve = directionResolver.resolve(charSequence, i);
                boolean z = true;
                if (resolve == 0) {
                    return true;
                }
                // A result of 2, which includes i of 0 or text with no strong character, falls
                // back to the fixed direction.
                if (resolve != 1) {
                    z = defaultIsRtl();
                } else {
                    z = false;
                }
                return z;
            }
            throw new IllegalArgumentException();
        }

        public abstract boolean defaultIsRtl();
    }

    public static final class FixedDirectionHeuristic extends BaseDirectionHeuristic {
        public final boolean isRtl;

        public FixedDirectionHeuristic(FirstStrongResolver firstStrongResolver, boolean z) {
            super(firstStrongResolver);
            this.isRtl = z;
        }

        @Override
        public final boolean defaultIsRtl() {
            return this.isRtl;
        }
    }

    public interface DirectionResolver {
        int resolve(CharSequence charSequence, int i);
    }

    static {
        FirstStrongResolver firstStrongResolver = FirstStrongResolver.INSTANCE;
        FIRST_STRONG_LTR = new FixedDirectionHeuristic(firstStrongResolver, false);
        RTL = new FixedDirectionHeuristic(null, true);
        FIRST_STRONG_RTL = new FixedDirectionHeuristic(firstStrongResolver, true);
    }
}
