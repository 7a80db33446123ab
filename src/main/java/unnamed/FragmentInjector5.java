package unnamed;

/**
 * Injects FollowingFragment's fields; BaseInjectFragment casts its fragment component to this when its variant
 * is the FollowingFragment's. FragmentInjectorImpl does the work.
 */
public interface FragmentInjector5 {
    void injectFollowingFragment(FollowingFragment fragment);
}
