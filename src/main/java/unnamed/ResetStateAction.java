/*
 * Zero-argument callback that clears its owner's pending state and then runs StateOwner.resetState
 * on it, always returning true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction extends Lambda implements Function0 {
    final StateOwner owner;

    public ResetStateAction(StateOwner stateOwner) {
        super(0);
        this.owner = stateOwner;
    }

    @Override
    public final Object invoke() {
        StateOwner stateOwner = this.owner;
        // Cleared first, so resetState sees no pending state.
        stateOwner.pendingState = null;
        StateOwner.resetState(stateOwner);
        return Boolean.TRUE;
    }
}
