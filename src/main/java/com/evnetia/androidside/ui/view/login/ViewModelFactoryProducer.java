package com.evnetia.androidside.ui.view.login;

import unnamed.Lambda;
import unnamed.NoArgFunction;
import unnamed.OptionsMenuHost;

/**
 * Supplies the owner's default factory, which builds the view model on first access.
 */
public final class ViewModelFactoryProducer extends Lambda implements NoArgFunction {
    final OptionsMenuHost owner;

    public ViewModelFactoryProducer(OptionsMenuHost receiver) {
        super(0);
        this.owner = receiver;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
