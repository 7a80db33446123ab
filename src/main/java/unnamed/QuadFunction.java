/*
 * A KFunction that takes four typed arguments and returns a result of type R.
 */
package unnamed;

public interface QuadFunction<P1, P2, P3, P4, R> extends KFunction<R> {

    public R apply(P1 param1, P2 param2, P3 param3, P4 param4);
}
