/*
 * Holds two untyped fields whose meaning depends on the constructor and method used: the first is
 * a database helper, message bridge, flow source, view model or result listener, and the second a
 * table name, action string, mapping function or runner. The database methods keep one table of
 * name, length and last_touch_timestamp rows. createTable must run first because it sets
 * tableName, which getAllMetadata, insert and deleteNames then read. Each of these wraps
 * SQLException in DatabaseIOException. The send methods dispatch JSON events on the bridge, and
 * onSuccess chains a batch of futures on the runner's executor.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import androidx.media3.database.DatabaseIOException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheMetadataStore implements ValueConsumer, FlowSource, ResultListener {
    /**
     * Both fields are null here, so any method that casts and dereferences them, such as the
     * tableName getClass checks, throws NullPointerException on this instance.
     */
    public static final CacheMetadataStore EMPTY = new CacheMetadataStore((Object) null, (Object) null);
    /**
     * The column order fixes the cursor indexes read in getAllMetadata: 0 is name, 1 is length, 2
     * is last_touch_timestamp.
     */
    public static final String[] COLUMNS = {"name", "length", "last_touch_timestamp"};
    public final Object databaseProvider;

    public Object tableName;

    public CacheMetadataStore(Object obj, Object obj2) {
        this.databaseProvider = obj;
        this.tableName = obj2;
    }

    @Override
    public Object collectFlow(ValueCollector collector, SuspendContinuation continuation) {
        // The collector is wrapped with the function held in tableName, and collection is
        // delegated to the flow in databaseProvider; the suspend marker is passed through so the
        // coroutine can resume, and otherwise Unit is returned.
        CollectorWrapper wrapper = new CollectorWrapper<>(collector, (TwoArgFunction) this.tableName);
        Object collectFlow = ((FlowSource) this.databaseProvider).collectFlow(wrapper, continuation);
        return collectFlow == CoroutineMarkers.COROUTINE_SUSPENDED ? collectFlow : UnitValue.INSTANCE;
    }

    public HashMap getAllMetadata() throws DatabaseIOException {
        try {
            ((String) this.tableName).getClass();
            // No selection or ordering is given, so every row of the table is read.
            Cursor query = ((CacheDatabaseHelper) this.databaseProvider).getReadableDatabase().query((String) this.tableName, COLUMNS, null, null, null, null, null
            );
            HashMap hashMap;
            try {
                // The map is presized to the row count so it holds all rows without growing.
                hashMap = new HashMap(query.getCount());
                while (query.moveToNext()) {
                    String string = query.getString(0);
                    string.getClass();
                    // Rows are keyed by name; the primary key on name keeps keys unique, so no
                    // entry is overwritten.
                    hashMap.put(string, new FileMetadataEntry(query.getLong(1), query.getLong(2)));
                }
            } catch (Throwable th) {
                // On any failure the cursor is closed first, and a failure from close is attached
                // as suppressed so the original error is the one rethrown.
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            query.close();
            return hashMap;
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    public void createTable(long j) throws DatabaseIOException {
        CacheDatabaseHelper databaseHelper = (CacheDatabaseHelper) this.databaseProvider;
        try {
            String hexString = Long.toHexString(j);
            // The table name is the prefix plus the key in hex, e.g. key 255 gives
            // ExoPlayerCacheFileMetadataff; it is set before the version check so later calls use
            // it even when the table already exists.
            this.tableName = "ExoPlayerCacheFileMetadata" + hexString;
            // Only when the stored version for this key is not 1 is the table rebuilt; the version
            // update, drop and create run in one transaction.
            if (SchemaVersions.getVersion(databaseHelper.getReadableDatabase(), 2, hexString) != 1) {
                SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
                writableDatabase.beginTransactionNonExclusive();
                try {
                    SchemaVersions.setVersion(writableDatabase, 2, hexString);
                    writableDatabase.execSQL("DROP TABLE IF EXISTS " + ((String) this.tableName));
                    StringBuilder sb = new StringBuilder("CREATE TABLE ");
                    sb.append((String) this.tableName);
                    sb.append(" (name TEXT PRIMARY KEY NOT NULL,length INTEGER NOT NULL,last_touch_timestamp INTEGER NOT NULL)");
                    writableDatabase.execSQL(sb.toString());
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    // endTransaction rolls back unless setTransactionSuccessful was reached, so a
                    // failed create does not commit a half-done change.
                    writableDatabase.endTransaction();
                }
            }
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    /**
     * Deletes one row per name inside a single transaction; a name with no row deletes nothing,
     * and an empty set commits no change.
     */
    public void deleteNames(Set set) throws DatabaseIOException {
        ((String) this.tableName).getClass();
        try {
            SQLiteDatabase writableDatabase = ((CacheDatabaseHelper) this.databaseProvider).getWritableDatabase();
            writableDatabase.beginTransactionNonExclusive();
            try {
                Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                    writableDatabase.delete((String) this.tableName, "name = ?", new String[]{(String) iterator.next()});
                }
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    public void insert(long length, long touchTime, String name) throws DatabaseIOException {
        ((String) this.tableName).getClass();
        try {
            SQLiteDatabase writableDatabase = ((CacheDatabaseHelper) this.databaseProvider).getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", name);
            contentValues.put("length", Long.valueOf(length));
            contentValues.put("last_touch_timestamp", Long.valueOf(touchTime));
            // replaceOrThrow overwrites an existing row with the same name, so inserting "a" twice
            // leaves one row with the latest length and time.
            writableDatabase.replaceOrThrow((String) this.tableName, null, contentValues);
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    /**
     * The action field comes from tableName; when the bridge is null nothing is sent, and a
     * JSONException is caught so no event goes out.
     */
    public void sendError(String str) {
        try {
            JSONObject jSONObject = new JSONObject()
                    .put("message", str)
                    .put("action", (String) this.tableName);
            MessageBridge bridge = (WebMessageBridge) this.databaseProvider;
            if (bridge != null) {
                bridge.dispatchEvent("onError", jSONObject);
            }
        } catch (JSONException e) {
            ClientLogger logger = ClientLogging.logger;
        }
    }

    public void sendScreenInfo(int i, int i2, int i3, int i4, float f, int i5) {
        try {
            ((WebMessageBridge) this.databaseProvider).dispatchEvent("onScreenInfoChanged", new JSONObject()
                    .put("width", i)
                    .put("height", i2)
                    .put("maxSizeWidth", i3)
                    .put("maxSizeHeight", i4)
                    .put("density", f)
                    .put("rotation", i5));
        } catch (JSONException e) {
            ClientLogger logger = ClientLogging.logger;
        }
    }

    public void sendState(String str) {
        try {
            ((WebMessageBridge) this.databaseProvider).dispatchEvent("onStateChanged", new JSONObject().put("state", str));
        } catch (JSONException e) {
            ClientLogger logger = ClientLogging.logger;
        }
    }

    // Bit 1 of the mask takes the first component from the source, bit 2 the second.
    public static CacheMetadataStore copyOf(CacheMetadataStore cacheMetadataStore, FirstComponentValue firstValue, SecondComponent secondValue, int i) {
        // For example, mask 1 keeps the source's first component and takes secondValue; mask 0
        // uses both arguments.
        FirstComponent first = (i & 1) != 0 ? (FirstComponent) cacheMetadataStore.databaseProvider : firstValue;
        SecondComponent second = (i & 2) != 0 ? (SecondComponent) cacheMetadataStore.tableName : secondValue;
        cacheMetadataStore.getClass();
        return new CacheMetadataStore(first, second);
    }

    @Override
    public void accept(Object th) {
        // The category id logged with the error is read from tableName.
        Throwable th2 = (Throwable) th;
        NullChecks.checkParameter(th2, "it");
        StringBuilder sb = new StringBuilder("getArticleList categoryId : ");
        sb.append((String) this.tableName);
        ((SidebarViewModel) this.databaseProvider).getClass();
        RequestLogger.logRequestError(sb.toString(), th2);
    }

    public CacheMetadataStore(AsyncRunner runner, SignalCallback callback) {
        // This constructor stores the runner in tableName and the listener in databaseProvider,
        // the reverse of the argument order.
        this.tableName = runner;
        this.databaseProvider = callback;
    }

    @Override
    public void onFailure(Throwable th) {
        // The listener hears the failure first, then a RunnerTask with code 3 is queued on the
        // shared background executor.
        ResultListener listener = (ResultListener) this.databaseProvider;
        listener.onFailure(th);
        ExecutorPool.backgroundExecutor.execute(new RunnerTask((AsyncRunner) this.tableName, 3));
    }

    @Override
    public void onSuccess(Object obj) {
        FutureBatch batch = (FutureBatch) obj;
        ResultListener listener = (ResultListener) this.databaseProvider;
        AsyncRunner runner = (AsyncRunner) this.tableName;
        List list = batch.futures;
        // With no futures, the listener is notified through a CallbackTask on the runner's
        // executor and no chain is built.
        if (list == null || list.isEmpty()) {
            Executor executor = runner.executor;
            executor.execute(new CallbackTask(listener, 3));
            return;
        }
        // Chains the futures one after another, recovering from a failure before each next step.
        ListenableResult chain = FutureUtils.immediate(null);
        for (ListenableResult future : (List<ListenableResult>) list) {
            // Each step wraps the chain so far with ErrorRecovery, then runs ChainedTransform for
            // the next future; with futures f1 and f2 the chain is
            // transform(catching(transform(catching(immediate), f1)), f2).
            chain = FutureUtils.transformAsync(FutureUtils.catching(chain, Throwable.class, new ErrorRecovery(listener, 1), runner.executor), new ChainedTransform(runner, listener, future, 0), runner.executor);
        }
        // The final callback is attached only once, to the end of the whole chain.
        FutureUtils.addCallback(chain, new IndexedFutureCallback(9, runner, listener, false), runner.executor);
    }

    public CacheMetadataStore(BackingSource source) {
        // Only the source is set; tableName stays null.
        this.databaseProvider = source;
    }

    public CacheMetadataStore() {
        // A byte buffer with initial capacity 512 is held in databaseProvider, and tableName holds
        // a DataOutputStream that writes into it.
        this.databaseProvider = new ByteArrayOutputStream(512);
        this.tableName = new DataOutputStream((OutputStream) this.databaseProvider);
    }
}
