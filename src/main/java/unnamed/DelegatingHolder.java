/*
 * Final subtype of DelegateBase that only hands its delegate to the superclass constructor.
 */
package unnamed;

public final class DelegatingHolder extends DelegateBase {

    public DelegatingHolder(Delegate delegate) {
        super(delegate);
    }
}
