package unnamed;

/**
 * The fragment component's face for LeftMenuFragment, which has no injected fields: BaseInjectFragment casts
 * to it only to check that the component is there.
 */
public interface FragmentInjector8 {
}
