/*
 * Shows a three-page onboarding dialog for reels over the dashboard. The constructor styles the
 * window from DialogOptions first, then inflates the binding and wires a ViewPager whose adapter
 * inflates one layout per page. The first page also gets an HTML message and a looping banner
 * video. Next moves forward one page or, on the last page, calls toReelsIfUserLogin and closes the
 * dialog, while Skip simply closes it. Every dismiss marks the onboarding as seen and releases the
 * banner player. The adapter also releases that player when page 0 is destroyed.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evnetia.androidside.R
import com.evnetia.androidside.api.PreferencesStore
import com.evnetia.androidside.databinding.DgReelsDialogBinding
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity

class ReelsOnboardingDialog(
    activity: DashboardActivity,
    options: DialogOptions,
    private val preferences: PreferencesStore,
) : Dialog(activity, R.style.ReelsDialogTheme) {

    lateinit var vi: DgReelsDialogBinding

    /**
     * Player for the first page's banner video. It is set when page 0 builds a fresh player and
     * set back to null whenever it is released, so dismiss and destroyItem never release the same
     * instance twice.
     */
    private var bannerPlayer: ExoPlayer? = null

    /** The dialog's views, for its listeners. */
    fun getBinding(): DgReelsDialogBinding = vi

    /**
     * Window setup must come before content, because setUpOnboardingWindow requests a window
     * feature, and Android rejects that once setContentView in setUpContent has run.
     */
    init {
        setUpOnboardingWindow(options)
        setUpContent(activity)
    }

    override fun dismiss() {
        preferences.setReelsOnboardingSeen(true)
        bannerPlayer?.release()
        bannerPlayer = null
        super.dismiss()
    }

    @SuppressLint("InflateParams")
    private fun setUpContent(activity: DashboardActivity) {
        vi = DgReelsDialogBinding.inflate(layoutInflater)
        setContentView(vi.root)

        val adapter = ReelsPager(activity)
        vi.vpPager.adapter = adapter
        vi.vpPager.addOnPageChangeListener(
            ReelsPageChangeListener(this, activity)
        )
        vi.vSkip.setOnClickListener {
            dismiss()
        }
        vi.vNext.setOnClickListener {
            // With a count of 3 the last index is 2, so Next on page 2 leaves the dialog, while on
            // page 0 or 1 it advances by one.
            if (vi.vpPager.currentItem == (adapter.count - 1)) {
                activity.toReelsIfUserLogin()
                dismiss()
            } else {
                vi.vpPager.currentItem = vi.vpPager.currentItem + 1
            }
        }
    }

    inner class ReelsPager(private val context: Context): PagerAdapter() {
        override fun getCount(): Int = 3

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(viewGroup: ViewGroup, i: Int): Any {
            val layoutInflater = LayoutInflater.from(context)
            val layout = when (i) {
                0 -> R.layout.item_reels_dialog_1
                1 -> R.layout.item_reels_dialog_2
                2 -> R.layout.item_reels_dialog_3
                else -> R.layout.item_reels_dialog_4
            }
            val view = layoutInflater.inflate(layout, viewGroup, false) as ViewGroup
            if (i == 0) {
                view.findViewById<TextView?>(R.id.tv_message)?.let { textView ->
                    textView.text = HtmlCompat.fromHtml(textView.context.getString(R.string.reels_onboarding_message_1), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                view.findViewById<PlayerView?>(R.id.playerView)?.let {
                    // A freshly inflated PlayerView has no player, so this branch builds one that
                    // loops the banner clip, turns off and hides its controls, and records it in
                    // bannerPlayer for later release.
                    if (it.player == null) {
                        val player = ExoPlayer.Builder(it.context).build()
                        val uri = RawResourceDataSource.buildRawResourceUri(R.raw.reels_banner_video)
                        val mediaItem = MediaItem.fromUri(uri)
                        val datasourceFactory = DefaultDataSource.Factory(it.context)
                        val progressiveMediaSource = ProgressiveMediaSource.Factory(datasourceFactory)
                            .createMediaSource(mediaItem)
                        player.setMediaSource(progressiveMediaSource)
                        player.playWhenReady = true
                        player.repeatMode = Player.REPEAT_MODE_ALL
                        // Hides the controller whenever it becomes visible, as a backup to
                        // useController being false.
                        it.setControllerVisibilityListener(
                            PlayerView.ControllerVisibilityListener { visibility ->
                                if (visibility == View.VISIBLE) it.hideController()
                            }
                        )
                        it.player = player
                        bannerPlayer = player
                        it.useController = false
                        it.hideController()
                        player.prepare()
                    } else {
                        val uri = RawResourceDataSource.buildRawResourceUri(R.raw.reels_onbarding_video)
                        val mediaItem = MediaItem.fromUri(uri)
                        val player = it.player
                        player?.setMediaItem(mediaItem)
                        player?.prepare()
                    }
                }

            }
            viewGroup.addView(view)
            return view
        }

        /**
         * Page 0 owns the banner player, so destroying it detaches the player from its view and
         * releases it. Other pages only need to be removed from the container.
         */
        override fun destroyItem(container: ViewGroup, i: Int, `object`: Any) {
            if (i == 0) {
                (`object` as View).findViewById<PlayerView?>(R.id.playerView)?.player = null
                bannerPlayer?.release()
                bannerPlayer = null
            }
            (container as ViewPager).removeView(`object` as View?)
        }

    }
}

/** The onboarding dialogs' window (no title, transparent, full width, dimmed behind) and how they may close. */
fun Dialog.setUpOnboardingWindow(options: DialogOptions) {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setDimAmount(0.8f)
    }
    // setCancelable is called last because setCanceledOnTouchOutside(true) also makes the dialog
    // cancelable. In this order, a false option still blocks closing by the back key and by an
    // outside touch.
    this.setCanceledOnTouchOutside(true)
    this.setCancelable(options.cancelable)
}
