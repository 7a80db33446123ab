/*
 * Two-argument function that maps a size and a layout Direction to an int offset, shared through
 * INSTANCE.
 */
package unnamed;

public final class RoundScaler
extends Lambda
implements Function2 {
    public static final RoundScaler INSTANCE;

    @Override
    public final Object invoke(Object object, Object object2) {
        // For n 7 and a non-Ltr direction the factor is 2, so 2 * 3.5 rounds to 7.
        int n = ((Number)object).intValue();
        // Left-to-right gives 0, otherwise the full value.
        return Math.round((1 + ((Direction)object2 != Direction.Ltr ? -1.0f * -1 : -1.0f)) * ((float)n / 2.0f));
    }

    static {
        INSTANCE = new RoundScaler(2);
    }

    public RoundScaler(int arity) {
        super(arity);
    }
}
