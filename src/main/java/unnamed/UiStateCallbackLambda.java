/*
 * No-argument callback that resets the UI state to Empty and then, if a callback was supplied,
 * calls it with the captured string and false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UiStateCallbackLambda extends Lambda implements Function0 {
    final MutableState<ResultState> $uiState;
    final SuspendFunction2<String, Boolean, Unit> $onCallback;
    final String $it;

    public UiStateCallbackLambda(MutableState<ResultState> mutableState, SuspendFunction2<? super String, ? super Boolean, Unit> suspendFunction2, String str) {
        super(0);
        this.$uiState = mutableState;
        this.$onCallback = (SuspendFunction2<String, Boolean, Unit>) suspendFunction2;
        this.$it = str;
    }

    @Override
    public final Object invoke() {
        // The state is reset first, so the callback already sees Empty when it runs.
        this.$uiState.setValue(ResultState.Empty.INSTANCE);
        SuspendFunction2<String, Boolean, Unit> suspendFunction2 = this.$onCallback;
        // A null callback is allowed; only the state reset then happens.
        if (suspendFunction2 != null) {
            suspendFunction2.invoke(this.$it, false);
        }
        return Unit.INSTANCE;
    }
}
