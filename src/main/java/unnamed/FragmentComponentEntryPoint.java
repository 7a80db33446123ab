package unnamed;

/**
 * The fragment component's face for LoginFragment, which has no injected fields:
 * HiltFragmentBase casts to it only to check that the component is there.
 */
public interface FragmentComponentEntryPoint {
}
