package unnamed;

/**
 * A source that subscribers can register with.
 */
@FunctionalInterface
public interface Subscribable<T> {

    /**
     * Registers the given subscriber with this source.
     *
     * @param subscriber the subscriber to register
     */
    void subscribe(SignalSubscriber<? super T> subscriber);
}
