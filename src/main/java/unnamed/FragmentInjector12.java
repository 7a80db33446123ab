package unnamed;

/**
 * Injects SpecialFragment's fields; BaseInjectFragment casts its fragment component to this when its variant
 * is the SpecialFragment's. FragmentInjectorImpl does the work.
 */
public interface FragmentInjector12 {
    void injectSpecialFragment(SpecialFragment fragment);
}
