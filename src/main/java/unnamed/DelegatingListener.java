/*
 * Wraps a draw handler as a modifier element. Fold, transform and matches go through shared
 * helpers with this element, and each event draws through the delegate in the given density scope.
 */
package unnamed;

public final class DelegatingListener implements Disposable {
    public final DrawHandler delegate;

    public DelegatingListener(DrawHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fold(Object obj, SuspendFunction2 suspendFunction2) {
        // Applies the function once, to the accumulator and this element.
        return suspendFunction2.invoke(obj, this);
    }

    @Override
    public final Modifier2 transform(Modifier2 modifier) {
        return ActionHub.compose(this, modifier);
    }

    @Override
    public final boolean matches(Function1 function1) {
        return ActionDispatcher.invokeBooleanMethod(this, function1);
    }

    @Override
    public final void onEvent(DensityScope2 density) {
        this.delegate.draw(density);
    }
}
