package com.evnetia.androidside.ui.view.splash;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.OptionsMenuHost;

/**
 * Supplies the host's ViewModelStore, whatever the class name suggests.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    final OptionsMenuHost $this_viewModels;

    public ViewModelFactoryProvider(OptionsMenuHost optionsMenuHost) {
        super(0);
        $this_viewModels = optionsMenuHost;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels.getViewModelStore();
    }
}
