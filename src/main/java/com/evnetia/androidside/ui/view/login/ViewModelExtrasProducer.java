/*
 * Provides a ViewModelLazy with creation extras on demand, preferring a custom extras producer and
 * else the owning activity's defaults. Because the constructor stores null for that producer,
 * invoke returns the activity's default extras.
 */
package com.evnetia.androidside.ui.view.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.activity.ComponentActivity;


public final class ViewModelExtrasProducer extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity owner;

    public ViewModelExtrasProducer(ComponentActivity receiver) {
        super(0);
        this.extrasProducer = null;
        this.owner = receiver;
    }

    @Override
    public final Object invoke() {
        Function0 factoryProducer = this.extrasProducer;
        CreationExtras extras;
        if (factoryProducer != null) {
            extras = (CreationExtras) factoryProducer.invoke();
            // A null result from the producer is not passed on; execution continues to the
            // activity's defaults.
            if (extras != null) {
                return extras;
            }
        }

        // No custom extras producer: fall back to the owner's defaults
        extras = this.owner.getDefaultViewModelCreationExtras();
        return extras;
    }
}
