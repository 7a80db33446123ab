package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Function that takes no arguments and returns an R.
 */
public interface NoArgFunction<R> extends Function0<R> {
    R invoke();
}
