package unnamed;

/**
 * Injects SearchFragment's fields; BaseInjectFragment casts its fragment component to this when its variant
 * is the SearchFragment's. FragmentInjectorImpl does the work.
 */
public interface FragmentInjector11 {
    void injectSearchFragment(SearchFragment fragment);
}
