/*
 * Supplier that builds a new AdsSignalClient on each get() from the context, the background
 * executor, a provider set, client info and a clock provider, with each value pulled from its
 * factory at call time.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ClientProvider implements Supplier2 {
   public ValueFactory optionalProvider;
   public final ValueFactory contextProvider;
   public final ValueFactory setProvider;
   public final ValueFactory clientInfoProvider;
   public final ValueFactory settingsProvider;

   public ClientProvider(ContextProvider contextProvider, ValueFactory setProvider, ValueFactory clientInfoProvider, Provider5 settingsProvider) {
      ServiceFactory2 defaultFactory = SharedInstances.defaultFactory;
      this.contextProvider = contextProvider;
      this.setProvider = setProvider;
      this.clientInfoProvider = clientInfoProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final AdsSignalClient get() {
      // The casts need these exact provider types; other ValueFactory implementations fail with
      // ClassCastException.
      Context context = ((ContextProvider) this.contextProvider).getContext();
      // The executor comes from the shared pool, not from the constructor, so every client built
      // here uses the same one.
      BackgroundExecutor executor = ExecutorPool.background;
      Logger3.w(executor);
      Set set = ((ProviderSet) this.setProvider).get();
      ClientInfo clientInfo = (ClientInfo) this.clientInfoProvider.get();
      ClockProvider clockProvider = (ClockProvider) this.settingsProvider.get();
      AdsSignalClient client = new AdsSignalClient(context, executor, set, clientInfo, clockProvider);
      return client;
   }
}
