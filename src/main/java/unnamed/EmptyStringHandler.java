/*
 * Kotlin one-argument function object whose shared INSTANCE is passed where a String callback is
 * required but nothing should happen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Accepts a String, ignores it and returns Unit.
 */
public final class EmptyStringHandler extends Lambda implements Function1 {
    public static final EmptyStringHandler INSTANCE = new EmptyStringHandler(1);

    /**
     * The argument is the Lambda arity, 1 for a Function1.
     */
    public EmptyStringHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object invoke) {
        // The cast throws ClassCastException for a non-String argument.
        String p0 = (String)invoke;
        return Unit.INSTANCE;
    }
}
