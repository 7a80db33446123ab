/*
 * Provider that builds a new ProvidedObject on each get; Holder keeps one shared provider
 * instance.
 */
package unnamed;

public final class ObjectProvider implements Provider3 {
    @Override
    public final Object get() {
                return new ProvidedObject();
    }

    public static final class Holder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }
}
