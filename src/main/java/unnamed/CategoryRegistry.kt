package unnamed

import com.evnetia.androidside.ui.EvnetiaApp

/**
 * The categories a push can name, from the app's cached config: each category's route without its
 * leading slash ("gundem") and its name, to its id; read on first use, empty if no config is cached
 * by then (the splash caches it at every start).
 */
object CategoryRegistry {

    @JvmField
    val categoryMap: Lazy<Map<String, String>> = lazy {
        val app = EvnetiaApp.AppContextHolder.getAppContext() as EvnetiaApp
        val categories = runCatching { app.homeDataSource.getConfigOnlyCache().blockingGet().data.categories }
            .getOrNull().orEmpty()
        categories.flatMap { listOf(it.route.removePrefix("/") to it.id, it.name to it.id) }.toMap()
    }
}
