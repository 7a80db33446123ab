package unnamed;

/**
 * Injects FollowersFragment's fields; BaseInjectFragment casts its fragment component to this when its variant
 * is the FollowersFragment's. FragmentInjectorImpl does the work.
 */
public interface FragmentInjector4 {
    void injectFollowersFragment(FollowersFragment fragment);
}
