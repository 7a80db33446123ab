/*
 * A singleton that wraps an InstanceFactory in Memoizers.Cached and returns its value, cast to
 * ProvidedInstance, from get.
 */
package unnamed;

public final class LazyInstance implements UndressParameters {
    public static final LazyInstance instance = new LazyInstance();
    public final Memoizers.Cached lazy;

    public LazyInstance() {
        InstanceFactory factory = new InstanceFactory();
        this.lazy = new Memoizers.Cached(factory);
    }

    @Override
    public final Object get() {
        return (ProvidedInstance) lazy.get();
    }
}
