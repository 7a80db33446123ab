/*
 * Gets the app config and pages of tag articles through IHomeService, and caches the config in
 * memory and in a private JSON file. getConfig is the only path that fills the cache: it fetches,
 * writes the file through persistConfig, then keeps the result and saves any prebid URL in
 * preferencesStore. getConfigOnlyCache reads the memory copy or that file and never calls the
 * network. It does not put a config read from the file back into memory. Both methods share the
 * same Gson instance and file name.
 */
package com.evnetia.androidside.api

import android.content.Context
import android.content.Context.MODE_PRIVATE
import com.evnetia.androidside.api.home.ArticleFeedResponse
import com.evnetia.androidside.api.home.IHomeService
import com.evnetia.androidside.api.misc.ConfigResponse
import io.reactivex.rxjava3.core.Completable
import unnamed.DelayPolicy
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

class HomeDataSource(
    private val context: Context,
    val preferencesStore: PreferencesStore,
    private val iHomeService: IHomeService) :
    BaseDataSource(preferencesStore) {

    /**
     * Created on first use; used to write the cache file in persistConfig and to read it back in
     * getConfigOnlyCache.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * In-memory copy of the config. A fetched response is first
     * persisted to a local file and then kept here.
     */
    private var configResponse: ConfigResponse? = null

    /**
     * Returns the in-memory config when there is one and makes no request. Otherwise it fetches, retrying
     * with DelayPolicy(200L), writes the file, then emits. The file write finishes before the
     * value is emitted or kept in memory.
     */
    fun getConfig(): Single<ConfigResponse> {
        // The memory check runs when getConfig is called, not on subscribe, so a Single built
        // before an earlier fetch finished still goes to the network.
        return configResponse
            ?.let { Single.just(it) }
            ?: iHomeService.getConfig()
                .retryWhen(DelayPolicy(200L))
                .flatMap { configResponse -> persistConfig(configResponse).andThen(Single.just(configResponse)) }
                .doOnSuccess { configResponse ->
                    this.configResponse = configResponse
                    // Only a non-null prebid URL is saved, so a config without one leaves the
                    // stored URL unchanged.
                    this.configResponse?.data?.urls?.prebid?.let { prebid ->
                        preferencesStore.setPrebidUrl(prebid)
                    }
                }
    }

    /**
     * Uses the memory copy, else the file. A missing or unreadable file leaves the text null, Gson
     * turns null into a null result, and fromCallable reports that as an error, so callers see
     * IllegalStateException("Cache not available").
     */
    fun getConfigOnlyCache(): Single<ConfigResponse> {
        return configResponse
            ?.let { Single.just(it) }
            ?: Single.fromCallable {
                var configFromFileRaw: String? = null
                try {
                    val fis: FileInputStream = context.openFileInput(CONFIG_CACHE_NAME)
                    val isr = InputStreamReader(fis)
                    val bufferedReader = BufferedReader(isr)
                    val sb = StringBuilder()
                    var line: String?
                    bufferedReader.use { reader ->
                        while (reader.readLine().also { line = it } != null) {
                            // readLine strips line breaks, so the lines are joined with nothing
                            // between them before parsing.
                            sb.append(line)
                        }
                    }
                    configFromFileRaw = sb.toString()

                } catch (e: IOException) { }
                Timber.tag(TAG).d("getConfigResponse")

                return@fromCallable gson.fromJson(configFromFileRaw, ConfigResponse::class.java)

            }.onErrorResumeNext { Single.error(IllegalStateException("Cache not available")) }
    }

    fun getTagArticle(
        tagId: String? = null,
        page: Int,
        limit: Int,
        dateFilterType: String,
        sortType: String
    ): Single<ArticleFeedResponse> {
        // The second argument is always null. An empty sortType or dateFilterType becomes null,
        // and Retrofit leaves null query parameters out, so an empty string means no filter.
        return iHomeService.getArticlesByTag(
            tagId,
            null,
            page,
            limit,
            sortType.ifEmpty { null },
            dateFilterType.ifEmpty { null }
        )
    }

    /**
     * Writes on subscribe and replaces the file, because MODE_PRIVATE does not append. An
     * IOException is logged and swallowed, so the Completable still completes and getConfig emits
     * even when nothing was saved.
     */
    private fun persistConfig(response: ConfigResponse): Completable {
        return Completable.fromRunnable {
            Timber.tag(TAG).d("persistConfig")
            val configAsString = gson.toJson(response)
            try {
                val fos: FileOutputStream =
                    context.openFileOutput(CONFIG_CACHE_NAME, MODE_PRIVATE)
                fos.use { stream ->
                    configAsString?.let {
                        stream.write(it.toByteArray())
                    }
                }
            } catch (ex: IOException) {
                Timber.tag(TAG).e(ex, "persistConfig")
            }
        }.doOnError { throwable ->
            Timber.tag(TAG).e(throwable, "persistConfig")
        }
    }

    companion object {
        private const val TAG = "HomeDataSource"
        /**
         * The same name is used by both the write and the read, so changing it orphans configs
         * already saved on devices.
         */
        private const val CONFIG_CACHE_NAME = "config.1.json"
    }

}
