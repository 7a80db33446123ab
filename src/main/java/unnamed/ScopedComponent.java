/*
 * RememberObserver that runs the effect when it is remembered, keeps the returned result, and
 * disposes that result when it is forgotten. Abandoning does nothing, because the effect only runs
 * in onRemembered.
 */
package unnamed;

public final class ScopedComponent implements RememberObserver {
	public final Function1<DisposableEffectScope, DisposableEffectResult> effect;
	public DisposableEffectResult onDispose;

	public ScopedComponent(Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect) {
		this.effect = (Function1<DisposableEffectScope, DisposableEffectResult>) effect;
	}

	@Override
	public final void onAbandoned() {
	}

	@Override
	public final void onForgotten() {
		DisposableEffectResult onDispose = this.onDispose;
		if (onDispose != null) {
			onDispose.dispose();
		}
		// Clearing the field means a second onForgotten does not dispose the same result again.
		this.onDispose = null;
	}

	@Override
	public final void onRemembered() {
		DisposableEffectScope scope = EffectsKt.InternalDisposableEffectScope;
		this.onDispose = effect.invoke(scope);
	}
}
