package com.evnetia.androidside.ui.view.splash;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.OptionsMenuHost;

/**
 * Supplies the host's default ViewModel provider factory, whatever the class name suggests.
 */
public final class ViewModelStoreProducer extends Lambda implements Function0 {
    final OptionsMenuHost $this_viewModels;

    public ViewModelStoreProducer(OptionsMenuHost optionsMenuHost) {
        super(0);
        $this_viewModels = optionsMenuHost;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels.getDefaultViewModelProviderFactory();
    }
}
