/*
 * Builds one of several objects on demand, with caseIndex choosing how source is cast and what the
 * result is wrapped in. Cases 0, 3 and 4 get a handler from an InstanceProvider and bind it to an
 * executor in an ExecutorBoundProvider. Case 1 does the same for a click counter, but only when a
 * flag allows it. Case 5 turns a request id into RequestParams, and case 6 returns an
 * ExecutorSource. Any other index returns the retry tasks of a TaskRetryToolbox.
 */
package unnamed;

public final class DelegatingSupplier implements Supplier2 {
   /**
    * Each branch of create() casts source to a different type, so this index must match the
    * runtime type of source or the cast throws ClassCastException.
    */
   public final int caseIndex;
   public final Object source;

   public DelegatingSupplier(Object source, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.source = source;
   }

   @Override
   public final Object create() {
      InstanceProvider provider;
      switch (this.caseIndex) {
         case 0: {
            provider = (InstanceProvider)this.source;
            AdEventHandler handler = (AdEventHandler)provider.create();
            AdExecutor executor = AdExecutors.DEFAULT;
            Logger3.checkNotNull(executor);
            return new ExecutorBoundProvider(handler, executor);
         }
         case 1: {
            provider = (InstanceProvider)this.source;
            AdClickCounter counter = (AdClickCounter)provider.create();
            AdExecutor executor = AdExecutors.DEFAULT;
            Logger3.checkNotNull(executor);
            BooleanFlag flag = Flags.WRAP_CLICK_COUNTER;
            FlagRegistry registry = FlagRegistry.INSTANCE;
            ProviderSet result;
            // When the flag is true, callers get a one-element set holding the bound counter. When
            // it is false, they get the shared empty set, and no counter provider is exposed.
            if ((Boolean)registry.store.get(flag)) {
               ExecutorBoundProvider boundProvider = new ExecutorBoundProvider(counter, executor);
               int marker = ProviderSet.MARKER;
               result = new SingleProviderSet(boundProvider);
            } else {
               int marker = ProviderSet.MARKER;
               result = EmptyProviderSet.EMPTY;
            }

            Logger3.checkNotNull(result);
            return result;
         }
         case 2:
            return ((ProviderAdapter)((InstanceProvider)this.source)).create();
         case 3: {
            provider = (InstanceProvider)this.source;
            AdStateHandler stateHandler = (AdStateHandler)provider.create();
            // Unlike cases 0 and 4, this case binds the handler to the SECONDARY executor.
            return new ExecutorBoundProvider(stateHandler, AdExecutors.SECONDARY);
         }
         case 4: {
            provider = (InstanceProvider)this.source;
            AdCacheHandler cachingClient = (AdCacheHandler)provider.create();
            return new ExecutorBoundProvider(cachingClient, AdExecutors.DEFAULT);
         }
         case 5: {
            String requestId = (String)((InstanceProvider)this.source).create();
            RequestParams params = new RequestParams();
            // The id from the provider is stored under the key "request_id" in the params' values
            // map.
            params.values.put("request_id", requestId);
            return params;
         }
         case 6: {
            AdExecutor executor = AdExecutors.DEFAULT;
            Logger3.checkNotNull(executor);
            // The module's config value is only checked for null and is not otherwise used; the
            // ExecutorSource is built from the executor alone.
            Logger3.checkNotNull(((SignalFactory)(InstanceProvider)this.source).module.config.value);
            return new ExecutorSource(executor);
         }
         // Covers index 7 and every value outside 0–6, and reads a field directly instead of
         // calling create().
         default:
            return ((TaskRetryToolbox)this.source).retryTasks;
      }
   }
}
