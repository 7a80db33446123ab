package com.evnetia.androidside.ui.view.dashboard.zekiye;

import unnamed.Lambda;
import unnamed.NoArgFunction;
import unnamed.OptionsMenuHost;

/**
 * Supplies the owner's default factory, which builds the view model on first access.
 */
public final class SharedViewModelFactoryProducer extends Lambda implements NoArgFunction {
    final OptionsMenuHost owner;

    public SharedViewModelFactoryProducer(OptionsMenuHost receiver) {
        super(0);
        this.owner = receiver;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
