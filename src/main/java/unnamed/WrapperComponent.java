/*
 * A component bridge that adds nothing and passes its parent straight to the base.
 */
package unnamed;

public final class WrapperComponent extends ComponentBridge {
    public WrapperComponent(ComponentParent parent) {
        super(parent);
    }
}
