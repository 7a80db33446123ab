package com.evnetia.androidside.ui.view.dashboard.reels

import android.app.Application
import android.content.Context
import android.media.AudioManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evnetia.androidside.api.ArticleDataSource
import com.evnetia.androidside.api.HomeDataSource
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.api.misc.ConfigResponse
import com.evnetia.androidside.api.profile.UserProfileManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

import unnamed.BaseViewModel
import unnamed.ReelItem
import unnamed.ReelsRepository
import dagger.Lazy

class ReelsViewModel(private val app: Application,var profileManager: UserProfileManager,val articleDataSource: ArticleDataSource,val reelsRepository: ReelsRepository ) : BaseViewModel(app) {

    lateinit var homeDataSourceLazy: Lazy<HomeDataSource>
    private var audioManager: AudioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val reelItems: MutableLiveData<List<ReelItem>> = MutableLiveData()
    val reels: LiveData<List<ReelItem>> get() = reelItems

    private val refreshSignal: MutableLiveData<Unit> = MutableLiveData()
    val refreshSignalList: LiveData<Unit> get() = refreshSignal

    private var hasMore: Boolean = true
    private var page = 1

    val mutableSelectedReel = MutableLiveData<ReelItem>()

    /** Set once the config is in; the screen then stops its placeholder. */
    @JvmField val mutableLoadingState = MutableLiveData<Unit>()
    val loadingState: LiveData<Unit> get() = mutableLoadingState
    var currentReel: ReelItem? = null

    private val reelsInTheFeed = ArrayList<ReelItem>()
    var isLoadingPage = false

    /** The reel the screen was opened on (its LEGACY_ID): the first page starts with it. */
    var legacyId: Long? = null

    private fun reelOf(article: ArticleModel) = ReelItem(app, false, article, { state ->
        currentReel = state
        mutableSelectedReel.postValue(state)
    }, { toggleVolume() }).also { item -> item.updateVolume(profileManager.getUserVolume()) }

    fun fetchReels(silent: Boolean){
        // Measured before launching, so it reflects the feed size before this page is appended;
        // under 20 items counts as a first load.
        val isFirstLoading = reelsInTheFeed.size < 20
        viewModelScope.launch {
            isLoadingPage = true
            if(!silent)loadingLiveData.value = true
            try{
                val response = reelsRepository.loadPage(page)
                // The next request uses the page number the repository returns, not page + 1.
                page = response.second

                hasMore = response.first.pagination?.hasNextPage == true

                var fetchedReelList = response.first.data?.map { article -> reelOf(article)
                }?.filter { r -> r.mediaItem() != null } ?: emptyList()

                val startId = legacyId
                if (startId != null) {
                    legacyId = null
                    val start = try {
                        withContext(Dispatchers.IO) { articleDataSource.getSingleReels(startId).blockingGet() }.data
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Without it the feed opens as usual.
                        null
                    }
                    if (start != null) {
                        fetchedReelList = listOf(reelOf(start)).filter { r -> r.mediaItem() != null } +
                            fetchedReelList.filter { r -> r.article?.legacyId != startId }
                    }
                }

                reelsInTheFeed += fetchedReelList
                // Reapplied to every item, including earlier pages.
                reelsInTheFeed.forEach { r -> r.autoPlay = autoplayEnabled }

                // While the stored preference is off, the music stream is forced to zero on every
                // fetch.
                if(!profileManager.getUserVolume()) audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                if(!silent) loadingLiveData.value = false

                // On a first load only, one extra item built with true and no article goes in at
                // index 3, or at the end when the feed is shorter.
                if (isFirstLoading) reelsInTheFeed.add(minOf(3, reelsInTheFeed.size), ReelItem(app, true, null, {}, {}))
                reelItems.value = reelsInTheFeed
                isLoadingPage = false
            }catch (e: Throwable){
                isLoadingPage = false
                // Rethrown so cancellation propagates instead of being reported as an error;
                // isLoadingPage is reset first.
                if(e is CancellationException) throw e
                if(!silent) loadingLiveData.value = false
                errorLiveData.value = e
            }
        }
    }

    @JvmField var autoplayEnabled: Boolean = false

    /** More reels, once the user nears the end, unless a page is loading or none is left. */
    fun fetchMoreReels() {
        if (!isLoadingPage && hasMore) fetchReels(true)
    }

    /** Reels autoplay where the config's features allow sharing them; the first page follows. */
    fun onConfigLoaded(config: ConfigResponse) {
        autoplayEnabled = config.data.hasFeature("reels.share")
        mutableLoadingState.value = Unit
        fetchReels(false)
    }

    fun onConfigError(error: Throwable) {
        errorLiveData.value = error
    }

    /** The reel at the position becomes the selected one again (back on the screen). */
    fun resumePlaybackAtPosition(position: Int) {
        reelsInTheFeed.getOrNull(position)?.let { state ->
            currentReel = state
            mutableSelectedReel.value = state
        }
    }

    /** The device's volume changed: sound on or off for every reel, and remembered. */
    fun setUserVolume(volumeOn: Boolean) {
        profileManager.setUserVolume(volumeOn)
        reelsInTheFeed.forEach { r -> r.updateVolume(volumeOn) }
    }

    private fun toggleVolume(){
        val volumeOn = if (profileManager.getUserVolume()) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
            false
        } else {
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            // Unmuting keeps the current level but falls back to 8 when it is 0 (e.g. 5 stays 5, 0
            // becomes 8).
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume.takeIf { it != 0 } ?: 8, 0)
            true
        }
        profileManager.setUserVolume(volumeOn)
        reelsInTheFeed.forEach { r -> r.updateVolume(volumeOn) }
    }
}
