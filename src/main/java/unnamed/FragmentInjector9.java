package unnamed;

/**
 * Injects RegisterCompleteFragment's fields; BaseInjectFragment casts its fragment component to this when its variant
 * is the RegisterCompleteFragment's. FragmentInjectorImpl does the work.
 */
public interface FragmentInjector9 {
    void injectRegisterCompleteFragment(RegisterCompleteFragment fragment);
}
