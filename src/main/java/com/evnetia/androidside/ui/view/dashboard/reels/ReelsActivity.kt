/*
 * Shows a paged feed of reels in a ViewPager2 backed by an injected ReelsAdapter, which gets the
 * ReelsViewModel's reel list through LiveData observers. Each page change drives playback, marks
 * the reel as selected, may ask for more reels and logs analytics; a selected reel coming from the
 * view model also drives playback. A broadcast receiver passes system volume changes to the view
 * model as an on/off flag. Pause stops players, resume restarts at the current page, and destroy
 * releases every player and web view the adapter keeps before unregistering the receiver.
 */
package com.evnetia.androidside.ui.view.dashboard.reels

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.evnetia.androidside.R
import com.evnetia.androidside.api.PreferencesStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityReelsBinding
import unnamed.Analytics
import unnamed.BaseActivity
import unnamed.ReelItem
import unnamed.ReelsAdapter
import unnamed.ReelsErrorHandler
import unnamed.applySchedulers
import unnamed.observe

@AndroidEntryPoint
class ReelsActivity : BaseActivity() {

    private val viewModel: ReelsViewModel by viewModels()

    private var binding: ActivityReelsBinding? = null

    @Inject
    lateinit var reelsAdapter: ReelsAdapter

    @Inject
    lateinit var preferencesStore: PreferencesStore

    private var volumeReceiver: VolumeChangeReceiver? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent and not attached, so setContentView on the next line is what
        // places the root in the window.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_reels, null, false)
        setContentView(binding!!.root)

        reelsAdapter.activity = this
        binding!!.viewPager.adapter = reelsAdapter
        // ViewPager2 keeps three pages on each side of the current one bound, so players in the
        // adapter's maps for nearby reels stay alive while swiping.
        binding!!.viewPager.offscreenPageLimit = 3

        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                reelsAdapter.updatePlayback(position)
                // The shown reel becomes the view model's current one (the emoji sheet reacts to it).
                viewModel.reels.value?.getOrNull(position)?.select()

                // Load the next page once the user gets close to the end of the list
                if (reelsAdapter.itemCount - 8 < position) {
                    // With 20 items, selecting position 13 gives 20 - 8 = 12 < 13 and asks for
                    // more. Every later page change inside that range calls it again.
                    viewModel.fetchMoreReels()
                }

                // getOrNull yields null when the position is outside the view model's list, so
                // nothing is logged then.
                viewModel.reels.value?.getOrNull(position)?.article?.let { article ->
                    val reelsData = article.getReelsAnalyticsData()
                    // The article's analytics bundle gets the action added; when
                    // getReelsAnalyticsData returns null, no event is sent.
                    reelsData?.apply {
                        putString("event_action", "feed_swiped")
                    }?.let { data ->
                        Analytics.logEvent(data, "feed_actions")
                    }
                }
            }
        })

        binding!!.backButton.setOnClickListener {
            finish()
        }

        // All four observers are set before the config request below starts.
        observe(viewModel.reels, reelsListObserver())
        observe(viewModel.loadingState, loadingStateObserver())
        observe(viewModel.errorLiveData, reelsErrorHandler())
        observe(viewModel.mutableSelectedReel, selectedReelObserver())

        // The receiver is unregistered in onDestroy, which needs this same instance.
        volumeReceiver = VolumeChangeReceiver(application)
        ContextCompat.registerReceiver(this, volumeReceiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"), ContextCompat.RECEIVER_NOT_EXPORTED)

        // The shimmer stays until loadingState emits; its observer hides it.
        binding!!.shimmerLayout.showShimmer(true)

        // The reel the screen is opened on comes first.
        if (intent.hasExtra("LEGACY_ID")) viewModel.legacyId = intent.getLongExtra("LEGACY_ID", 0L)

        // The config request is subscribed here and its disposable is kept in the view model's
        // disposables. Success and error go to the view model through side-effect operators.
        viewModel.disposables.add(viewModel.homeDataSourceLazy.get().getConfig()
            .applySchedulers()
            .doOnSuccess { viewModel.onConfigLoaded(it) }
            .doOnError { viewModel.onConfigError(it) }
            .subscribe())

        Analytics.logEvent(
            bundleOf(
                "event_action" to "feed_opened",
            ),
            "feed_actions"
        )

        preferencesStore.setReelsOnboardingSeen(true)
    }

    /**
     * Players in both maps are paused, stopped, cleared and released, YouTube views are released
     * and web views destroyed. All of this happens before super.onDestroy.
     */
    override fun onDestroy() {
        reelsAdapter.run {
            playerViews.values.forEach { playerView ->
                playerView.player?.let { player ->
                    player.playWhenReady = false
                    player.stop()
                    player.clearMediaItems()
                    player.release()
                }
            }
            secondaryPlayerViews.values.forEach { playerView ->
                playerView.player?.let { player ->
                    player.playWhenReady = false
                    player.stop()
                    player.clearMediaItems()
                    player.release()
                }
            }
            youTubePlayerViews.values.forEach { youTubePlayerView ->
                youTubePlayerView.release()
            }
            webViews.values.forEach { webView ->
                webView.destroy()
            }
        }
        // Needs the registration made in onCreate.
        unregisterReceiver(volumeReceiver)

        Analytics.logEvent(
            bundleOf(
                "event_action" to "feed_closed",
            ),
            "feed_actions"
        )

        super.onDestroy()
    }

    /**
     * Players are only paused here, not released, so onResume can start them again.
     */
    override fun onPause() {
        reelsAdapter.run {
            playerViews.values.forEach {
                it.player?.playWhenReady = false
            }
            secondaryPlayerViews.values.forEach {
                it.player?.playWhenReady = false
            }
            webViews.values.forEach {
                it.onPause()
            }
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Posted to the pager's queue, so it runs after work already queued there and reads the
        // pager's current item at that time.
        binding!!.viewPager.post {
            viewModel.resumePlaybackAtPosition(binding!!.viewPager.currentItem)
        }
    }

    /** Each new list of reels goes to the pager. */
    private fun reelsListObserver() = Observer<List<ReelItem>> { reels ->
        // A copy: the view model hands the same growing list each time, which the differ would skip.
        reelsAdapter.submitList(reels?.toList())
    }

    /** The config is in: the placeholder gives way to the reels. */
    private fun loadingStateObserver() = Observer<Unit> {
        // Hidden and also removed from layout with GONE.
        binding!!.shimmerLayout.hideShimmer()
        binding!!.shimmerLayout.visibility = View.GONE
    }

    /**
     * Errors from the view model are handled by a ReelsErrorHandler tied to this activity.
     */
    private fun reelsErrorHandler() = ReelsErrorHandler(this)

    /** The selected reel plays, the others pause. */
    private fun selectedReelObserver() = Observer<ReelItem> { reel ->
        val position = viewModel.reels.value?.indexOf(reel) ?: -1
        // indexOf compares by equality. It returns -1 when the reel is not in the list, and -1 is
        // also used when the list is null, so playback is left as it is.
        if (position >= 0) reelsAdapter.updatePlayback(position)
    }

    private inner class VolumeChangeReceiver(application: Application) : BroadcastReceiver() {
        /**
         * The AudioManager is taken from the application context.
         */
        val audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == "android.media.VOLUME_CHANGED_ACTION") {
                val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                // Only the music stream is read: level 0 sends false, and any higher level, such
                // as 5, sends true.
                viewModel.setUserVolume(volume != 0)
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
        const val REELS_REQUEST_CODE = 1

        object IntentFactory {
            /**
             * Without an articleId no extra is added, so onCreate leaves the view model's legacyId
             * unchanged.
             */
            fun createIntent(context: Context, articleId: Long? = null): Intent {
                return Intent(context, ReelsActivity::class.java).apply {
                    articleId?.let {
                        putExtra("LEGACY_ID", articleId)
                    }
                }
            }
        }
    }
}
