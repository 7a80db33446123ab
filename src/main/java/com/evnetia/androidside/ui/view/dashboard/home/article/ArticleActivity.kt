/*
 * Shows a swipeable pager of articles picked from a list of ids passed in an Intent, with arrow
 * buttons, a toolbar menu for favorites and sharing, and a full-screen video overlay. createIntent
 * packs the ids, the selected id and an optional referrer into extras, and onCreate reads them
 * back and picks the starting page index. onCreate then registers observers for the view models'
 * streams and the app event messages, and asks the article view model for config. setupViewPager
 * reads binding, legacyIds, referrerUrl and currentIndex, so it has to run after onCreate has set
 * them. The article field decides which favorite menu item is shown and what sharing does.
 */
package com.evnetia.androidside.ui.view.dashboard.home.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evnetia.androidside.R
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.api.profile.UserProfileManager
import com.evnetia.androidside.ui.view.login.LoginActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.ActivityTracker
import unnamed.Analytics
import unnamed.AppEventMessages
import unnamed.AppEventObserver
import unnamed.ArticleAppBarUpdater
import unnamed.ArticleBinding
import unnamed.ArticleConfigMapper
import unnamed.ArticleFavoriteUpdater
import unnamed.ArticleLambda
import unnamed.ArticlePagerAdapter
import unnamed.BaseActivity
import unnamed.ClickHandler
import unnamed.DelayedRunnable
import unnamed.ErrorEventObserver
import unnamed.FavoriteErrorObserver
import unnamed.FavoriteStatusObserver
import unnamed.FavoritesViewModel
import unnamed.FlowObserver
import unnamed.ArticleScreenViewModel
import unnamed.LoadingIndicator
import unnamed.PageChangeCallback
import unnamed.RightArrowClickHandler
import unnamed.ShareUtils
import unnamed.ToolbarClickListener

public class ArticleActivity : BaseActivity() {

    private val articleViewModel: ArticleScreenViewModel by this.viewModels()

    val favoritesViewModel: FavoritesViewModel by this.viewModels()

    /**
     * Holds the app event subscription made in onCreate and is disposed in onDestroy, so events
     * stop reaching this activity after it is destroyed.
     */
    val disposables = CompositeDisposable();

    /**
     * Not assigned in this class. Reading it before it is set, as onCreate does, throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var appEventMessages: AppEventMessages

    public lateinit var userProfileManager: UserProfileManager

    lateinit var interstitialAdsController: ActivityTracker

    /**
     * The article currently shown. While it is null, the menu treats it as not a favorite, and the
     * favorite and share actions do nothing.
     */
    var article: ArticleModel? = null

    var paused = false;

    /**
     * Can contain multiple articles.
     */
    lateinit var legacyIds: ArrayList<Long>
    var referrerUrl: String? = null;
    /**
     * Index into legacyIds of the page on screen. It starts at 0 and is chosen in onCreate.
     */
    var currentIndex: Int = initialValue;
    /**
     * exitFullScreen passes the player view to this callback before the player is stopped and
     * released.
     */
    var playerViewCallback: ((PlayerView) -> Unit)? = null;

    /**
     * The view inside the full-screen overlay. While it is null, exitFullScreen does nothing.
     */
    var playerView: PlayerView? = null;

    var fullScreen = false;

    private var _binding: ArticleBinding? = null

    /**
     * Non-null accessor. It throws if read before onCreate inflates the layout or after onDestroy
     * clears it.
     */
    val binding: ArticleBinding
        get() = _binding!!

    var ready = false;

    var arrowsVisible = true

    companion object Launcher {
        const val initialValue = 0;

        @JvmStatic
        fun setupViewPager(activity: ArticleActivity) {
            // Posts DelayedRunnable on the root view to run 2000 ms later.
            activity.binding.root.postDelayed(DelayedRunnable(activity, 3), 2000L)
            val adapter = ArticlePagerAdapter(activity, activity.legacyIds, activity.referrerUrl);
            activity.binding.vpPager.adapter = adapter;
            // Passing false jumps straight to the starting page with no scroll animation.
            activity.binding.vpPager.setCurrentItem(activity.currentIndex, false);

            activity.binding.vpPager.registerOnPageChangeCallback(PageChangeCallback(activity));

            val pager = activity.binding.vpPager
            // Scales a private value of the pager's inner RecyclerView sevenfold via reflection
            try {
                // Touch slop is how far a finger must move before a drag counts as a scroll. With
                // a slop of 8 px, a swipe would need 56 px. Any reflection failure is swallowed,
                // so the pager still works with the default slop.
                val field = ViewPager2::class.java.getDeclaredField("mRecyclerView");
                field.isAccessible = true;
                val recyclerView = field.get(pager) as RecyclerView;

                val frField = RecyclerView::class.java.getDeclaredField("mTouchSlop");
                frField.isAccessible = true;
                val value = frField.get(recyclerView) as Int;
                frField[recyclerView] = value * 7
            } catch (ignored: Exception) {
            }
        }

        /**
         * JvmOverloads gives Java callers overloads for the defaulted parameters. An id of -1
         * means no selection.
         */
        @JvmStatic
        @JvmOverloads
        public fun createIntent(
            context: Context,
            legacyIds: List<Long>,
            id: Long = -1L,
            referrerUrl: String? = null
        ): Intent {
            return Intent(context, ArticleActivity::class.java).apply {
                // Copied into an ArrayList so the list can be stored as a Serializable extra.
                putExtra("ARTICLE_LEGACY_ID", ArrayList(legacyIds));
                putExtra("ARTICLE_SELECTED", id);

                // When the referrer is null the extra is left out, and getString in onCreate then
                // returns null.
                if (referrerUrl != null) {
                    putExtra("REFERRER_URL", referrerUrl);
                }
            };
        }
    }

    /**
     * Slides the arrows 200 px outward over 1.5 s. Only the translation changes and visibility is
     * left as is. showArrows animates them back to 0.
     */
    fun hideArrows() {
        this.binding.imLeftArrow.animate().translationX(-200f).setDuration(1500L).setInterpolator(AccelerateDecelerateInterpolator()).start();
        this.binding.imRightArrow.animate().translationX(200f).setDuration(1500L).setInterpolator(AccelerateDecelerateInterpolator()).start();
    }

    fun showArrows() {
        this.binding.imLeftArrow.animate().translationX(0f).setDuration(1500L).setInterpolator(AccelerateDecelerateInterpolator()).start();
        this.binding.imRightArrow.animate().translationX(0f).setDuration(1500L).setInterpolator(AccelerateDecelerateInterpolator()).start();
    }

    fun exitFullScreen() {
        this.playerView?.also {
            this.playerViewCallback?.invoke(it);
            this.binding.flFullScreen.visibility = View.GONE;

            this.playerView?.player?.stop()
            this.playerView?.player?.release()

            // The player has already been released, so the container is emptied of the
            // now-unusable view.
            this.binding.flPlayerViewContainer.removeAllViews();
        }
    }

    fun updateArrowVisibility() {
        // With ids [5, 9, 12], index 0 hides the left arrow and index 2 hides the right one. With
        // a single id, both are hidden.
        this.binding.imLeftArrow.visibility = if (this.currentIndex == 0) View.GONE else View.VISIBLE;
        this.binding.imRightArrow.visibility = if (this.currentIndex >= this.legacyIds.size - 1) View.GONE else View.VISIBLE;
    }

    /**
     * While the full-screen overlay is visible, back only closes it and the activity stays open.
     */
    override fun onBackPressed() {
        if (this.binding.flFullScreen.visibility == View.VISIBLE) {
            this.exitFullScreen()
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Initialization
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // _binding must be set before anything reads binding, starting with setContentView.
        this._binding = ArticleBinding.inflate(layoutInflater);
        setContentView(this.binding.root);
        this.binding.publisherAdViewTop.animateViewIn(this.binding.imLogo)
        this.binding.publisherAdViewTop.also {
            lifecycle.addObserver(it);
        }

        val sharedPreferences = getSharedPreferences("Evnetia", Context.MODE_PRIVATE)

        // The second check is true whenever extras exist, so this branch runs exactly when the
        // Intent has extras.
        if (intent.extras != null && intent.extras?.isEmpty() != null) {
            // Bundle.getLong returns 0 when the key is missing.
            val articleId = intent.extras!!.getLong("ARTICLE_SELECTED")

            intent.extras?.let {
                referrerUrl = it.getString("REFERRER_URL")
            }

            // Without the list extra, the pager gets a single page for the selected id.
            this.legacyIds = if (intent.hasExtra("ARTICLE_LEGACY_ID")) {
                intent.getSerializableExtra("ARTICLE_LEGACY_ID") as ArrayList<Long>;
            } else {
                arrayListOf(articleId);
            }

            // An empty list with a negative id, such as the -1 default, has nothing to show, so
            // the activity finishes. Otherwise the id becomes the only page.
            if (this.legacyIds.isEmpty()) {
                if (articleId < 0L) {
                    Analytics.logError(IllegalStateException("Legacy id list and id is empty"))

                    finish();
                    return;
                }

                Analytics.logError(IllegalStateException("Legacy id list is passed empty"))
                this.legacyIds.add(articleId);
            }

            // With ids [5, 9, 12] and a selected id of 9, the index is 1. With a selected id of -1
            // it is not found, so the index falls back to 0.
            this.currentIndex = legacyIds.indexOf(articleId).takeIf { it >= 0 } ?: initialValue;

            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true);
            supportActionBar!!.setDisplayShowTitleEnabled(false);

            supportActionBar!!.setDisplayShowHomeEnabled(false);
            binding.toolbar.setNavigationIcon(R.drawable.ic_back)

            binding.toolbar.setOnClickListener(ToolbarClickListener(this, 0))

            // Each observer is built with this activity, and all of them are registered before the
            // config request below.
            FlowObserver.observe(
                this,
                this.articleViewModel.errorEvents,
                ErrorEventObserver(this)
            );
            FlowObserver.observe(
                this,
                this.articleViewModel.adConfigState,
                ArticleLambda(this)
            );
            FlowObserver.observe(
                this,
                this.articleViewModel.homeState,
                ArticleAppBarUpdater(this)
            );
            FlowObserver.observe(
                this,
                this.favoritesViewModel.favoriteStatus,
                FavoriteStatusObserver(this)
            );
            FlowObserver.observe(
                this,
                this.favoritesViewModel.favoriteErrors,
                FavoriteErrorObserver(this)
            );
            FlowObserver.observe(
                this,
                this.favoritesViewModel.favoriteUpdates,
                ArticleFavoriteUpdater(this)
            );

            // Events are moved to the main thread before the observer runs, since it works with
            // this activity.
            val appEvents = appEventMessages.appEventsMessage.observeOn(AndroidSchedulers.mainThread())
            val appEventObserver = appEvents.subscribe(AppEventObserver(this, 1))
            this.disposables.add(appEventObserver)

            // Set up clicks
            this.binding.imLeftArrow.setOnClickListener(ClickHandler(this, 1));
            this.binding.imRightArrow.setOnClickListener(RightArrowClickHandler(this, 1));

            // Sets the arrows for the starting index before any page change happens.
            this.updateArrowVisibility()
            // The config result goes to adConfigState and failures go to errorEvents, both
            // observed above.
            this.articleViewModel.executeWithResult(
                this.articleViewModel.homeDataSource.getConfig().map(ArticleConfigMapper),
                this.articleViewModel.errorEvents,
                this.articleViewModel.adConfigState,
                LoadingIndicator.SILENT
            );
            return;
        }
        // Reached only when the Intent had no extras.
        finish();
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu, menu)

        // Both favorite items are inflated and the one that doesn't match the article's state is
        // removed. A null article counts as not a favorite.
        if (article?.isUserFavorite == true)
            menu.removeItem(R.id.actionAddFavorite)
        else
            menu.removeItem(R.id.actionDeleteFavorite)

        return true
    }

    override fun onDestroy() {
        // Disposing first stops app events before the binding is cleared, since the events might
        // otherwise touch views that are gone.
        this.disposables.dispose()
        this._binding = null

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Home goes through onBackPressed, so it also closes the full-screen overlay first.
        if (id == android.R.id.home) {
            onBackPressed()

        } else if (id == R.id.actionAddFavorite) {
            // A user who is not logged in is sent to the login screen and no favorite request is
            // made.
            if (userProfileManager.isUserLogin()) {
                article?.id?.let {
                    favoritesViewModel.addFavorite(it);
                }
            } else { // Open up activity
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
            }
        } else if (id == R.id.actionDeleteFavorite) {
            if (userProfileManager.isUserLogin()) {
                // A remove request is sent only when the article is currently marked as a
                // favorite.
                if (article?.isUserFavorite == true) {
                    article?.id?.let {
                        favoritesViewModel.removeFavorite(it)
                    }
                }
            } else {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
            }
        } else if (id == R.id.actionShare) {
            article?.let { article ->
                ShareUtils.shareArticle(this, legacyIds[currentIndex], article.route)
            }
        }
        return true
    }

    override fun onPause() {
        this.paused = true

        super.onPause()
    }

    /**
     * Sets the icon on whichever item onCreateOptionsMenu kept for the same isUserFavorite value.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)

        if (article?.isUserFavorite == true) {
            menu.findItem(R.id.actionDeleteFavorite).setIcon(R.drawable.ic_added_favorite)
        } else {
            menu.findItem(R.id.actionAddFavorite).setIcon(R.drawable.ic_delete_favorited)
        }

        return true
    }

}
