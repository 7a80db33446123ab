package unnamed;

import java.util.Map;

/**
 * Looks up AdRequestHandler instances by string key in a map supplied at construction.
 */
public final class MapRegistry
implements ItemFactory {
    public final Map entries;

    public MapRegistry(Map map) {
        this.entries = map;
    }

    @Override
    public final AdRequestHandler create(int n, String key) {
        // The int argument is ignored; a missing key gives null.
        AdRequestHandler adRequestHandler = (AdRequestHandler)this.entries.get(key);
        return adRequestHandler;
    }
}
