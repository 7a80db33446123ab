/*
 * Assembles a new CombinedMaps on each get from three freshly supplied maps, the flag provider
 * itself and the options held by the options module.
 */
package unnamed;

import java.util.Map;

public final class CombinedMapSupplier implements Supplier2 {
    public final DependencyProvider mapSourceA;
    public final DependencyProvider mapSourceB;
    public final DependencyProvider mapSourceC;
    public final DependencyProvider flagSource;
    public final DependencyProvider optionsSource;

    /**
     * The fields are declared as DependencyProvider, but get casts the first two sources to
     * MapFactory. Passing any other provider type there throws ClassCastException on get.
     */
    public CombinedMapSupplier(DependencyProvider mapSourceA, DependencyProvider mapSourceB, MapFactory mapSourceC, InstanceFactory flagSource, OptionsModule optionsSource) {
        this.mapSourceA = mapSourceA;
        this.mapSourceB = mapSourceB;
        this.mapSourceC = mapSourceC;
        this.flagSource = flagSource;
        this.optionsSource = optionsSource;
    }

    @Override
    public final Object get() {
        Map map = ((MapFactory) this.mapSourceA).get();
        Map map2 = ((MapFactory) this.mapSourceB).get();
        Map map3 = ((MapFactory) this.mapSourceC).get();
        AdOptions options = (AdOptions) ((OptionsModule) this.optionsSource).holder.value;
        // Throws when the module holds no options yet, so no maps are built with null options.
        Preconditions.checkNotNull(options);
        // The flag source goes in as the provider, not as a value read from it.
        return new CombinedMaps(map, map2, map3, this.flagSource, options);
    }
}
