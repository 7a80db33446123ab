/*
 * Supplies the CreationExtras for the activity's ViewModelLazy. The constructor sets
 * $extrasProducer to null and the field is final, so invoke always falls back to the activity's
 * default creation extras.
 */
package com.evnetia.androidside.ui.view.splash;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public ViewModelExtrasProvider(ComponentActivity optionsMenuHost) {
        super(0);
        $extrasProducer = null;
        $this_viewModels = optionsMenuHost;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 function0 = $extrasProducer;
        if (function0 != null && (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        return $this_viewModels.getDefaultViewModelCreationExtras();
    }
}
