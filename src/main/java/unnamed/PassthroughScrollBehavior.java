/*
 * Overscroll effect that adds no effect of its own: scroll and fling deltas go straight to the
 * given callbacks, the effect modifier is the empty Modifier, and it never reports being in
 * progress.
 */
package unnamed;

public final class PassthroughScrollBehavior implements OverscrollEffect {
    public static final PassthroughScrollBehavior INSTANCE = new PassthroughScrollBehavior();

    @Override // unnamed.OverscrollEffect
    public final Object applyToFling(long velocity, androidx.compose.foundation.gestures.l performFling, Continuation continuation) {
        Object invoke = performFling.invoke(new Velocity(velocity), continuation);
        // Passes the suspension marker up when the fling suspends; otherwise returns Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }

    @Override // unnamed.OverscrollEffect
    public final Modifier getEffectModifier() {
        return Modifier.Companion.a;
    }

    @Override // unnamed.OverscrollEffect
    public final long applyToScroll(long delta, int source, kO0$d performScroll) {
        // Returns the consumed offset that performScroll reports, unchanged.
        return ((Offset) performScroll.invoke(new Offset(delta))).packedValue;
    }

    @Override // unnamed.OverscrollEffect
    public final boolean isInProgress() {
        return false;
    }
}
