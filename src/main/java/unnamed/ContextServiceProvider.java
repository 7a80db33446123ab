/*
 * Supplies a new ContextService on each get call, built from a given context provider plus two
 * fixed singleton providers that the constructor picks.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceProvider implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<Repository> ioProvider;
    public final Provider4<Repository> clockProvider;

    public ContextServiceProvider(ContextFactory context) {
        ObjectProvider io = ObjectProvider.Holder.INSTANCE;
        Singleton2 clock = Singleton2.Holder.INSTANCE;
        this.contextProvider = context;
        this.ioProvider = io;
        this.clockProvider = clock;
    }

    @Override
    public final Object get() {
        // All three providers are asked again on every call, and a new ContextService object is
        // returned each time.
        return new ContextService(
            this.contextProvider.get(),
            this.ioProvider.get(),
            this.clockProvider.get()
        );
    }
}
