/*
 * Maps each input, cast to String, to a new StringEntry paired with the number 1.
 */
package unnamed;

public final class StringToEntryFunction implements MapFunction {
    public static final StringToEntryFunction INSTANCE = new StringToEntryFunction();

    @Override
    public final Object apply(Object obj) {
        return new StringEntry((String) obj, 1);
    }
}
