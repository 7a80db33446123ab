/*
 * Zero-argument function that returns a new random UUID on every call; its shared instance
 * supplies Dialog's id.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.UUID;

public final class UuidFactory extends Lambda implements Function0 {
    public static final UuidFactory instance = new UuidFactory(0);

    public UuidFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }
}
