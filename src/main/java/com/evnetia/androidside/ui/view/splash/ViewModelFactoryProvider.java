/*
 * Returns the activity's ViewModelStore when invoked. EvnetiaSplash passes it as the store
 * producer of its ViewModelLazy, so SplashViewModel lives as long as that store.
 */
package com.evnetia.androidside.ui.view.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    final ComponentActivity $this_viewModels;

    public ViewModelFactoryProvider(ComponentActivity optionsMenuHost) {
        super(0);
        $this_viewModels = optionsMenuHost;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels.getViewModelStore();
    }
}
