/*
 * Lazily creates one preferences DataStoreHandle per instance on the first getValue call and keeps
 * it in a volatile field for every later call. The handle is created under a lock, using the
 * application context of the Context passed as thisRef, and migrations are produced once at that
 * point.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class DataStoreProperty {

    public final String name;

    public final BaseSdk serializer;

    public final ContextFunction<Context, List<Migration<Preferences2>>> produceMigrations;

    public final CoroutineScope2 scope;

    public final Object lock;

    /**
     * Volatile, so a thread that sees a non-null value without taking the lock also sees the fully
     * built handle.
     */
    public volatile DataStoreHandle cachedInstance;

    public DataStoreProperty(
            String name,
            BaseSdk serializer,
            ContextFunction<? super Context, ? extends List<? extends Migration<Preferences2>>> produceMigrations,
            CoroutineScope2 scope
    ) {
        NullChecks.checkParameter(name, "name");
        this.name = name;
        this.serializer = serializer;
        // The double cast drops the wildcards so the field can hold the function under exact
        // types; it is only ever invoked with the application context.
        this.produceMigrations = (ContextFunction<Context, List<Migration<Preferences2>>>) (ContextFunction) produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    public final DataStoreHandle getValue(Object thisRef, PropertyRef property) {
        Context context = (Context) thisRef;
        NullChecks.checkParameter(context, "thisRef");
        NullChecks.checkParameter(property, "property");
        DataStoreHandle cachedInstance = this.cachedInstance;
        // Unlocked fast path. The second null check under the lock lets only the first of two
        // racing threads build a store.
        if (cachedInstance == null) {
            synchronized (this.lock) {
                if (this.cachedInstance == null) {
                    // The store is built over the application context, not the caller's context.
                    Context applicationContext = context.getApplicationContext();
                    CorruptionPolicy hy = this.serializer;
                    ContextFunction<Context, List<Migration<Preferences2>>> function1
                            = this.produceMigrations;
                    NullChecks.checkExpression(applicationContext, "applicationContext");
                    List<Migration<Preferences2>> migrations = function1.invoke(applicationContext);
                    CoroutineScope2 scope = this.scope;
                    FileProducer producePath = new FileProducer(applicationContext, this);
                    NullChecks.checkParameter(migrations, "migrations");
                    NullChecks.checkParameter(scope, "scope");
                    PreferencesStorage storage = new PreferencesStorage(producePath);
                    // A null serializer falls back to new IndexedFunction(2).
                    if (hy == null) {
                        hy = new IndexedFunction(2);
                    }
                    SingleProcessStore store = new SingleProcessStore(storage, Lists.of(new
                            MigrationTask(migrations, null)), hy, scope);
                    this.cachedInstance = new DataStoreHandle(store);
                }
                // Re-read after the locked block, so a thread that lost the race returns the
                // handle the winning thread stored.
                cachedInstance = this.cachedInstance;
                NullChecks.checkNotNull(cachedInstance);
            }
        }
        return cachedInstance;
    }
}
