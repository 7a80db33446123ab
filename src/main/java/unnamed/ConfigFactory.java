/*
 * Builds a new AdConfigBundle on each get from a name, ad settings, a state store and a clock. The
 * name is read straight from the NameSource's holder field, while the store comes from provide and
 * the other two from get.
 */
package unnamed;

public final class ConfigFactory implements Supplier2 {
  public final ValueFactory nameProvider;
  public final ValueFactory settingsProvider;
  public final ValueFactory storeProvider;
  public final ValueFactory clockProvider;

  public ConfigFactory(
      ValueFactory nameProvider,
      SettingsProvider settingsProvider,
      ValueFactory storeProvider,
      Provider5 clockProvider) {
    this.nameProvider = nameProvider;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    // Each cast requires the matching provider type; a wrong type fails with ClassCastException
    // when get runs, not at construction.
    final String string = (String) ((NameSource) nameProvider).holder.name;

    final AdSettings settings = (AdSettings) settingsProvider.get();

    final StateStore store = ((StateStoreSupplier) storeProvider).provide();

    final ClockProvider clock = (ClockProvider) this.clockProvider.get();

    return new AdConfigBundle(string, settings, store, clock);
  }
}
