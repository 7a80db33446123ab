/*
 * Returns the activity's default ViewModelProvider.Factory when invoked. EvnetiaSplash passes it
 * as the factory producer, so SplashViewModel is built by that default factory.
 */
package com.evnetia.androidside.ui.view.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    final ComponentActivity $this_viewModels;

    public ViewModelStoreProducer(ComponentActivity optionsMenuHost) {
        super(0);
        $this_viewModels = optionsMenuHost;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels.getDefaultViewModelProviderFactory();
    }
}
