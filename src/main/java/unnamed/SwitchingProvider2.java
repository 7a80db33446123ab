/*
 * Builds an object chosen by id from two untyped arguments. Id 0 treats them as a factory and a
 * host and resolves a new ProviderRequest through the host's registry. Any other id builds a
 * ContextualStore from a Context and a String. Wrong argument types fail at the cast when get is
 * called.
 */
package unnamed;

import android.content.Context;

public final class SwitchingProvider2 implements InstanceProvider {
    public final int id;
    public final Object first;
    public final Object second;

    public SwitchingProvider2(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                ComponentFactory componentFactory = (ComponentFactory) this.first;
                ComponentHost componentHost = (ComponentHost) this.second;
                return componentHost.registry.resolve(new ProviderRequest(componentHost, componentFactory));
            }
            default:
                return new ContextualStore((Context) this.first, (String) this.second);
        }
    }
}
