package unnamed;

/**
 * A fragment that takes BaseInjectFragment's default variant (any value outside 0 to 12)
 * implements this; FragmentInjector14 injects it. It has no injected fields.
 */
public interface FragmentInjectorTarget14 {
}
