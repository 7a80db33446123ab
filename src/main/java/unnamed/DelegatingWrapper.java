/*
 * Holds one DelegateTarget, fixed at construction and exposed as the public delegate field.
 */
package unnamed;

public final class DelegatingWrapper implements DelegateHolder {
    public final DelegateTarget delegate;

    public DelegatingWrapper(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
