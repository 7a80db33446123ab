package com.evnetia.androidside.ui.view.login;

import unnamed.CreationExtras;
import unnamed.Lambda;
import unnamed.NoArgFunction;
import unnamed.OptionsMenuHost;

/**
 * Supplies creation extras. extrasProducer is always null here, so invoke always returns the
 * owner's default extras.
 */
public final class ViewModelExtrasProducer extends Lambda implements NoArgFunction {
    final NoArgFunction extrasProducer;
    final OptionsMenuHost owner;

    public ViewModelExtrasProducer(OptionsMenuHost receiver) {
        super(0);
        this.extrasProducer = null;
        this.owner = receiver;
    }

    @Override
    public final Object invoke() {
        NoArgFunction factoryProducer = this.extrasProducer;
        CreationExtras extras;
        // A non-null producer result would win; a null result from it also falls back.
        if (factoryProducer != null) {
            extras = (CreationExtras) factoryProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // No custom extras producer: fall back to the owner's defaults
        extras = this.owner.getDefaultViewModelCreationExtras();
        return extras;
    }
}
