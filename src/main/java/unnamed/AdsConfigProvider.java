/*
 * Supplies configuration by submitting the shared ConfigTask to the executor given at
 * construction, and reports a fixed version number.
 */
package unnamed;

public final class AdsConfigProvider implements ConfigSource {
   public final FutureExecutor configStore;

   public AdsConfigProvider(BackgroundExecutor executor) {
      this.configStore = executor;
   }

   @Override
   public final PendingResult getConfig() {
      ConfigTask task = ConfigTask.INSTANCE;
      return this.configStore.submitTask(task);
   }

   @Override
   public final int getVersion() {
      return 51;
   }
}
