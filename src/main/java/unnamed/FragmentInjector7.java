package unnamed;

/**
 * Injects CategoryMenuFragment's fields; BaseInjectFragment casts its fragment component to this when its variant
 * is the CategoryMenuFragment's. FragmentInjectorImpl does the work.
 */
public interface FragmentInjector7 {
    void injectCategoryMenuFragment(CategoryMenuFragment fragment);
}
