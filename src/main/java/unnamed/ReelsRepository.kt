/*
 * Keeps a set of seen reel ids and uses it to put unseen reels first in each fetched batch. The
 * set is filled once from SharedPreferences on first use and is read or changed only while holding
 * mutex. markSeen adds an id and signals refreshChannel, and the collector started in init writes
 * the whole set back as one comma-joined string. loadPage pulls pages from articleDataSource and
 * splits each article by that set.
 */
package unnamed

import android.content.Context
import com.evnetia.androidside.api.ArticleDataSource
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.api.profile.ReelsResponse
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ReelsRepository(val context: Context, val articleDataSource: ArticleDataSource) {
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * One buffered slot with DROP_LATEST lets emit return without suspending; extra signals are
     * dropped while a save is pending, and that save still writes the set as it is when collected.
     */
    val refreshChannel = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    val seenPrefs by lazy { context.getSharedPreferences("Reels", Context.MODE_PRIVATE) }
    var seenIds: LinkedHashSet<Long>? = null
    val mutex = Mutex()

    init {
        // Persists the seen reel ids as a comma-separated list on every refresh signal
        scope.launch {
            refreshChannel.collect {
                mutex.withLock {
                    seenIds?.let { ids ->
                        val string = ids.joinToString(",")
                        seenPrefs.edit().putString("reels_seen", string).apply()
                    }
                }
            }
        }
    }

    fun loadSeenIds() {
        if (seenIds == null) {
            seenIds = LinkedHashSet()
            val string = seenPrefs.getString("reels_seen", "")
            // An empty or missing value splits into a single empty piece, which the filter
            // removes, leaving an empty set.
            string?.split(",")?.filter { it.isNotEmpty() }?.forEach { seenIds?.add(it.toLong()) }
        }
    }

    /** Remembers the reel as seen; the set is saved by the refresh collector. */
    suspend fun markSeen(legacyId: Long) {
        mutex.withLock {
            loadSeenIds()
            seenIds?.add(legacyId)
        }
        refreshChannel.emit(Unit)
    }

    // Fetches pages until 20 unseen reels are collected or no next page remains;
    // seen reels are appended when fewer than 20 unseen ones were found.
    suspend fun loadPage(pageIndex: Int): Pair<ReelsResponse, Int> {
        var currentPage = pageIndex
        val resultResponse = ReelsResponse()
        var finalChunk = ArrayList<ArticleModel>()
        val seenChunk = ArrayList<ArticleModel>()
        var shouldStop = false

        while (true) {
            if (shouldStop) {
                // Example: 12 unseen reels from page 3 and 10 from page 4 make 22, so paging
                // stops, no seen reels are added and page 5 is returned; with 15 unseen and no
                // next page, every seen reel is appended after them.
                if (finalChunk.size < 20) finalChunk.addAll(seenChunk)
                resultResponse.setData(finalChunk)
                break
            }
            try {
                val paginatedResponse = articleDataSource.getReels(currentPage)
                currentPage++
                resultResponse.setPagination(paginatedResponse.pagination)

                paginatedResponse.data?.forEach { article ->
                    val isSeen = mutex.withLock {
                        loadSeenIds()
                        seenIds?.contains(article.legacyId) == true
                    }
                    if (!isSeen) {
                        finalChunk.add(article)
                    } else {
                        seenChunk.add(article)
                    }
                }

                val isFullEnough = finalChunk.size >= 20 ||
                    paginatedResponse.pagination?.hasNextPage != true
                shouldStop = isFullEnough
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (finalChunk.isEmpty() && seenChunk.isEmpty()) throw e
                shouldStop = true
            }
        }
        return Pair(resultResponse, currentPage)
    }
}
