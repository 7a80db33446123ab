package com.evnetia.androidside.ui.view.dashboard.reels

import android.app.Application
import android.content.Context
import android.media.AudioManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evnetia.androidside.api.ArticleDataSource
import com.evnetia.androidside.api.HomeDataSource
import com.evnetia.androidside.api.profile.UserProfileManager

import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

import unnamed.BaseViewModel
import unnamed.ReelState
import unnamed.ReelsRepository
import unnamed.jr1

class ReelsViewModel(private val app: Application,var profileManager: UserProfileManager,val articleDataSource: ArticleDataSource,val reelsRepository: ReelsRepository ) : BaseViewModel(app) {

    lateinit var homeDataSource: jr1<HomeDataSource>
    private var audioManager: AudioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val reelItems: MutableLiveData<List<ReelState>> = MutableLiveData()
    val reelItemList: LiveData<List<ReelState>> get() = reelItems

    private val refreshSignal: MutableLiveData<Unit> = MutableLiveData()
    val refreshSignalList: LiveData<Unit> get() = refreshSignal

    private var hasMore: Boolean = true
    private var page = 1

    private val currentReelLiveData = MutableLiveData<ReelState>()
    var currentReel: ReelState? = null

    private val reelsInTheFeed = ArrayList<ReelState>()
    var isLoading = false

    fun fetchReels(silent: Boolean){
        // Measured before launching, so it reflects the feed size before this page is appended;
        // under 20 items counts as a first load.
        val isFirstLoading = reelsInTheFeed.size < 20
        viewModelScope.launch {
            isLoading = true
            if(!silent)loading.value = true
            try{
                val response = reelsRepository.getReels(page)
                // The next request uses the page number the repository returns, not page + 1.
                page = response.second

                hasMore = response.first.pagination?.hasNextPage == true

                val fetchedReelList = response.first.data?.map { article ->
                    ReelState(app, false, article, {state ->
                        currentReel = state
                        currentReelLiveData.postValue(state)

                }, { toggleVolume() }).also { item -> item.updateVolume(profileManager.userVolume) }
                }?.filter { r -> r.mediaItem() != null } ?: emptyList()

                reelsInTheFeed += fetchedReelList
                // Reapplied to every item, including earlier pages.
                reelsInTheFeed.forEach { r -> r.autoPlay = autoPlay }

                // While the stored preference is off, the music stream is forced to zero on every
                // fetch.
                if(!profileManager.userVolume) audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                if(!silent) loading.value = false

                // On a first load only, one extra item built with true and no article goes in at
                // index 3.
                if (isFirstLoading) reelsInTheFeed.add(3, ReelState(app, true, null, {}, {}))
                reelItems.value = reelsInTheFeed
                isLoading = false
            }catch (e: Throwable){
                isLoading = false
                // Rethrown so cancellation propagates instead of being reported as an error;
                // isLoading is reset first.
                if(e is CancellationException) throw e
                if(!silent) loading.value = false
                error.value = e
            }
        }
    }

    var autoPlay: Boolean = false

    private fun toggleVolume(){
        val volumeOn = if (profileManager.userVolume) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
            false
        } else {
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            // Unmuting keeps the current level but falls back to 8 when it is 0 (e.g. 5 stays 5, 0
            // becomes 8).
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume.takeIf { it != 0 } ?: 8, 0)
            true
        }
        profileManager.userVolume = volumeOn
        reelsInTheFeed.forEach { r -> r.updateVolume(volumeOn) }
    }
}
