/*
 * Deferred supplier of the owning activity's default ViewModel factory, invoked by ViewModelLazy
 * when the ViewModel is first created rather than when the lazy is built.
 */
package com.evnetia.androidside.ui.view.dashboard.zekiye;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;


public final class SharedViewModelFactoryProducer extends Lambda implements Function0 {
    final ComponentActivity owner;

    public SharedViewModelFactoryProducer(ComponentActivity receiver) {
        super(0);
        this.owner = receiver;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
