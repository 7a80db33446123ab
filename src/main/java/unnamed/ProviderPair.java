package unnamed;

/**
 * Supplies two values: a default view-model factory and a set of creation options.
 */
public interface ProviderPair {
    DefaultViewModelFactory getPrimary();

    CreationOptions getSecondary();
}
