/*
 * Chooses the ViewModelProvider.Factory for a ViewModel owned through ownerLazy. It uses the
 * primary factory of a ProviderPair owner when that factory is non-null. When the owner is not a
 * ProviderPair or has no primary factory, it uses the fragment's default factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class FactoryProducer extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy ownerLazy;

    public FactoryProducer(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
        ProviderPair pair = owner instanceof ProviderPair ? (ProviderPair)owner : null;
        ViewModelProvider.Factory factory;
        if (pair != null) {
            factory = pair.getPrimary();
            if (factory != null) {
                return factory;
            }
        }
        factory = this.fragment.getDefaultViewModelProviderFactory();
        return factory;
    }
}
