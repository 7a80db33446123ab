/*
 * Kotlin no-argument lambda that resets a Compose UI state to ResultState.Empty. Writing to the
 * MutableState makes any composables that read it recompose.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetUiStateAction extends Lambda<Unit> implements Function0<Unit> {
	final MutableState<ResultState> uiState;

	public ResetUiStateAction(MutableState<ResultState> uiState) {
		super(0);
		this.uiState = uiState;
	}

	@Override
	public final Unit invoke() {
		this.uiState.setValue(ResultState.Empty.INSTANCE);
		return Unit.INSTANCE;
	}
}
