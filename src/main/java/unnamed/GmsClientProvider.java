/*
 * A supplier that builds a new DefaultAdClientHolder on each get() and attaches an AdServiceClient
 * made from the supplied Context and the shared looper. The holder itself is passed as both
 * callback arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class GmsClientProvider implements Supplier2 {
    public final ValueFactory contextProvider;

    public GmsClientProvider(ValueFactory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        AdClientHolder client = new DefaultAdClientHolder();
        Looper looper = AdSingletons.instance.looperProvider.getLooper();
        client.serviceClient = new AdServiceClient(context, looper, client, client);
        return client;
    }
}
