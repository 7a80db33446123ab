/*
 * Holds two stores, a clock and a logger as public final fields; the constructor takes
 * DefaultStore arguments but exposes them as Store.
 */
package unnamed;

public final class Dependencies {

    public final Store primaryStore;
    public final Store secondaryStore;
    public final Clock clock;
    public final Logger logger;

    public Dependencies(DefaultStore primaryStore, DefaultStore secondaryStore, Clock clock, Logger logger) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.clock = clock;
        this.logger = logger;
    }
}
