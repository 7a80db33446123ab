package com.evnetia.androidside.ui.view.dashboard.zekiye;

import unnamed.Lambda;
import unnamed.NoArgFunction;
import unnamed.OptionsMenuHost;

/**
 * Supplies the owner's ViewModelStore, so view models built through it share the owner's scope.
 */
public final class ViewModelStoreProducer extends Lambda implements NoArgFunction {
    final OptionsMenuHost owner;

    public ViewModelStoreProducer(OptionsMenuHost receiver) {
        super(0);
        this.owner = receiver;
    }

    @Override
    public final Object invoke() {
        return this.owner.getViewModelStore();
    }
}
