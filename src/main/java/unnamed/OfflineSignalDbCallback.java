/*
 * Runs a database operation once the offline signal database is available. It logs instead of
 * throwing, both when getting the database fails and when the operation itself throws.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class OfflineSignalDbCallback implements AsyncCallback {
   public final DatabaseOperation operation;
   public OfflineSignalDbCallback(DatabaseOperation operation) {
      this.operation = operation;
   }

   @Override
   public final void onFailure(Throwable error) {
      // String.valueOf turns a null message into "null", so the log text can always be built.
      String message = String.valueOf(error.getMessage());
      AdLog.error("Failed to get offline signal database: ".concat(message));
   }

   @Override
   public final void onSuccess(Object result) {
      try {
         this.operation.execute((SQLiteDatabase)result);
      } catch (Exception e) {
         String message = String.valueOf(e.getMessage());
         AdLog.error("Error executing function on offline signal database: ".concat(message));
      }

   }
}
