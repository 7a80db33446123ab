package unnamed;

/**
 * Injects FeedTabsFragment's fields; BaseInjectFragment casts its fragment component to this when its variant
 * is the FeedTabsFragment's. FragmentInjectorImpl does the work.
 */
public interface FragmentInjector3 {
    void injectFeedTabsFragment(FeedTabsFragment fragment);
}
