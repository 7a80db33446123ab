/*
 * Adapts Android's service binding callback for a Custom Tabs service. When the service connects,
 * it turns the raw IBinder into a CustomTabsServiceApi and hands subclasses a session that wraps
 * it together with the component name.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public Context appContext;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // appContext must be set before the connection completes, or it fails with
        // IllegalStateException.
        if (this.appContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        CustomTabsServiceApi customTabsService = null;
        int defaultCode = CustomTabsServiceApi.Stub.DEFAULT_CODE;
        // A null binder leaves the service null, and the session is still created with it.
        if (service != null) {
            IInterface queryLocalInterface = service.queryLocalInterface(CustomTabsServiceApi.DESCRIPTOR);
            // A binder from the same process that already implements the interface is used
            // directly. Any other binder is wrapped in a Proxy that forwards calls through it.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof CustomTabsServiceApi)) {
                CustomTabsServiceApi.Stub.Proxy proxy = new CustomTabsServiceApi.Stub.Proxy();
                proxy.remote = service;
                customTabsService = proxy;
            } else {
                customTabsService = (CustomTabsServiceApi) queryLocalInterface;
            }
        }
        onCustomTabsServiceConnected(name, new CustomTabsConnectionSession(customTabsService, name));
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsConnectionSession client);
}
