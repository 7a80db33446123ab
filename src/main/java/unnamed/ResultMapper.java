/*
 * Stateless mapper that wraps a non-null Pair in a Result, shared through INSTANCE.
 */
package unnamed;

public final class ResultMapper<T, R> implements Mapper {
    public static final ResultMapper INSTANCE = new ResultMapper<>();

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        return new Result<>(pair);
    }
}
