package unnamed;

public final class ResetUiStateAction extends Lambda implements Function0 {
	final MutableState<ResultState> uiState;

	public ResetUiStateAction(MutableState<ResultState> uiState) {
		super(0);
		this.uiState = uiState;
	}

	@Override
	public final Object invoke() {
		// Every invocation sets the state to Empty, dropping any previous result.
		this.uiState.setValue(ResultState.Empty.INSTANCE);
		return Unit.INSTANCE;
	}
}
