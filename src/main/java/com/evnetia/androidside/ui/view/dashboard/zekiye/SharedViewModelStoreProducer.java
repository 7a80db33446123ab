/*
 * Returns the activity's ViewModelStore on invoke, which decides where ViewModelLazy keeps and
 * finds the ViewModel, tying its lifetime to that activity.
 */
package com.evnetia.androidside.ui.view.dashboard.zekiye;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;


public final class SharedViewModelStoreProducer extends Lambda implements Function0 {
    final ComponentActivity owner;

    public SharedViewModelStoreProducer(ComponentActivity receiver) {
        super(0);
        this.owner = receiver;
    }

    @Override
    public final Object invoke() {
        return this.owner.getViewModelStore();
    }
}
