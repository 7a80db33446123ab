/*
 * Holds the context, config, request manager, ad unit id and storage listener for an offline
 * signal store. It takes its clock from ServiceRegistry at construction. Its static helper writes
 * the latest time among successful records to the statistics table.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.ads.zzcbt;

import java.util.ArrayList;

public final class OfflineSignalStore {
    public final ClockSource clock;
    public final Context context;
    public final zzcbt config;
    public final String adUnitId;
    public final StorageAccess listener;
    public final AdRequestManager requestManager;

    public OfflineSignalStore(Context context, zzcbt config, AdRequestManager requestManager, SignalStoreHelper storeHelper, String str, StorageAccess storageAccess) {
        this.context = context;
        this.config = config;
        this.requestManager = requestManager;
        this.adUnitId = str;
        this.listener = storageAccess;
        // The clock is captured once, so later changes to the registry's time service do not
        // affect this instance.
        this.clock = ServiceRegistry.INSTANCE.timeServices.current();
    }

    /**
     * Keeps the largest time among records with state 2. For records (state 2, 100), (state 1,
     * 300) and (state 2, 250), it writes 250.
     */
    public static final void updateLastRequestTime(SQLiteDatabase sQLiteDatabase, ArrayList arrayList) {
        int size = arrayList.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            SignalRecord record = (SignalRecord) arrayList.get(i);
            // The strict > against a start of 0 means times of 0 or below are never chosen.
            if (record.getState() == 2 && record.getTime() > j) {
                j = record.getTime();
            }
        }
        // An empty list, or one with no state-2 record, leaves j at 0, and nothing is written.
        if (j != 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("value", Long.valueOf(j));
            // Only the row named last_successful_request_time changes; if that row is absent, the
            // update affects no rows.
            sQLiteDatabase.update("offline_signal_statistics", contentValues, "statistic_name = 'last_successful_request_time'", null);
        }
    }
}
