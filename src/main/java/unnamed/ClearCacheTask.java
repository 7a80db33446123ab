/*
 * Background task that sets its callback's cache to null and returns null; the callback must be a
 * CacheCallback.
 */
package unnamed;

public final class ClearCacheTask extends BackgroundTask {
   @Override
   public final Object doInBackground(Object[] params) {
      ((CacheCallback) callback).cache = null;
      return null;
   }

   public ClearCacheTask(BackgroundTask.Callback callback) {
      super(callback);
   }
}
