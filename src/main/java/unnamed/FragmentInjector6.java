package unnamed;

/**
 * Injects HomeFeedFragment's fields; BaseInjectFragment casts its fragment component to this when its variant
 * is the HomeFeedFragment's. FragmentInjectorImpl does the work.
 */
public interface FragmentInjector6 {
    void injectHomeFeedFragment(HomeFeedFragment fragment);
}
