package unnamed;

/**
 * Injects FragmentInjectorTarget14's fields; BaseInjectFragment casts its fragment component to this when its variant
 * is the FragmentInjectorTarget14's. FragmentInjectorImpl does the work.
 */
public interface FragmentInjector14 {
    void injectTarget(FragmentInjectorTarget14 fragment);
}
