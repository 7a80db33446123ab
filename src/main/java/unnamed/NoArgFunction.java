package unnamed;

/**
 * Function that takes no arguments and returns an R.
 */
public interface NoArgFunction<R> extends Callback5<R> {
    R invoke();
}
