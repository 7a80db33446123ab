package unnamed;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import com.evnetia.androidside.ui.EvnetiaApp;

import java.io.File;

/**
 * The app's one media cache (a SimpleCache may have only one instance per folder), which the
 * players read their media through. Made on first use, under the app's cache folder.
 */
public final class MediaCache {
    public static final SimpleCache instance;

    static {
        Context context = EvnetiaApp.AppContextHolder.getAppContext();
        instance = new SimpleCache(new File(context.getCacheDir(), "media"),
                new LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024), new StandaloneDatabaseProvider(context));
    }

    private MediaCache() {
    }
}
