/*
 * Runs a user's profile screen with three tabs (favorites, comments, articles) and controls for
 * following, unblocking and messaging. onCreate reads a user id or alias from the intent and
 * decides whether the profile is the viewer's own. It then subscribes observer objects to the
 * view-model streams and attaches click listeners, each given this activity so it can reach the
 * public fields and methods. onResume requests the profile, and updateProfileState together with
 * the show*Tab methods turns currentTab, userModel and the adapters into visibility and colors.
 * binding may only be touched between setContentView in onCreate and onDestroy.
 */
package com.evnetia.androidside.ui.view.dashboard.home.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnetia.androidside.R
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.api.common.CommentModel
import com.evnetia.androidside.api.profile.UserModel
import com.evnetia.androidside.api.profile.UserProfileManager
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesViewModel
import unnamed.ActivityProfileBinding
import unnamed.Analytics
import unnamed.ArticlesTabClickListener
import unnamed.BaseActivity
import unnamed.BlockResultObserver
import unnamed.ClickHandler
import unnamed.ClickRouter
import unnamed.CommentAdapter
import unnamed.CommentCallbacks
import unnamed.CommentErrorObserver
import unnamed.CommentLoadingObserver
import unnamed.CommentViewModel
import unnamed.CommentsTabClickListener
import unnamed.FavoriteArticlesObserver
import unnamed.FavoritesTabClickListener
import unnamed.FlowObserver
import unnamed.FollowResultObserver
import unnamed.FollowStatusObserver
import unnamed.FollowViewModel
import unnamed.FollowersClickListener
import unnamed.FollowersInfoClickListener
import unnamed.FollowingClickListener
import unnamed.FollowingInfoClickListener
import unnamed.LoadingIndicator
import unnamed.NavigationClickListener
import unnamed.ProfileArticleClickHandler
import unnamed.ProfileConversationHandler
import unnamed.ChattyClient
import unnamed.ProfileErrorObserver
import unnamed.ProfileLoadCallback
import unnamed.ProfileLoadingObserver
import unnamed.ProfileLoadingToggle
import unnamed.ProfileSettingsClickListener
import unnamed.RemoveBlockClickListener
import unnamed.SwitchClickListener
import unnamed.ThemeManager
import unnamed.UnblockResultObserver
import unnamed.UnfollowStatusObserver
import unnamed.UserArticlesAdapter
import unnamed.UserArticlesObserver
import unnamed.UserCommentsObserver
import unnamed.UserFavoritesAdapter

class ProfileActivity : BaseActivity() {
    /**
     * Answers whether a viewer is logged in and who they are; onCreate, canShowProfile and
     * updateFollowButtons all read it, so it must be usable before onCreate runs past the intent
     * check.
     */
    lateinit var profileManager: UserProfileManager
    lateinit var toolBar: Toolbar
    /**
     * Its isDarkMode result picks between the two color sets in setupToolbar and in each show*Tab
     * method.
     */
    lateinit var themeManager: ThemeManager
    lateinit var chattyClient: ChattyClient
    /**
     * Null means no comments have been loaded yet; showCommentsTab uses that null to decide
     * whether to fetch instead of toggling visibility.
     */
    var commentAdapter: CommentAdapter? = null
    lateinit var userFavoritesAdapter: UserFavoritesAdapter
    lateinit var userArticlesAdapter: UserArticlesAdapter
    /**
     * Stays null until the profile arrives; while null, canShowProfile returns false for a
     * logged-in viewer of someone else's profile.
     */
    var userModel: UserModel? = null
    var currentTab = 0 // 0 -> favorites, 1 -> comments, otherwise articles
    var isLoading = false

    /**
     * Set only in onCreate, and only when the USER_ID extra matches the logged-in user's id, so a
     * profile opened by alias is never treated as one's own.
     */
    var isOwnProfile = false
    /**
     * The key handed to loadProfile in onResume: "me" for one's own profile, otherwise the id
     * extra, falling back to the alias.
     */
    var userId: String? = null
    /**
     * The id used for comment requests. It is the viewer's id for their own profile, otherwise the
     * USER_ID extra, which may be null when only an alias was given.
     */
    var profileUserId: String? = null

    val profileViewModel: ProfileViewModel by viewModels()
    val commentViewModel: CommentViewModel by viewModels()
    val followViewModel: FollowViewModel by viewModels()
    val messagesViewModel: MessagesViewModel by viewModels()

    /**
     * showArticlesTab shows the empty-state text only when this list is non-null and empty; a null
     * list leaves the article list visible.
     */
    var articles: List<ArticleModel>? = arrayListOf()
    val comments: ArrayList<CommentModel> = arrayListOf()

    var isFavoritesFirstLoad: Boolean = true
    /**
     * Page counters start at 1; loadUserContent puts the article and favorite counters back to 1
     * before requesting.
     */
    var favoritePage = 1

    var isArticlesFirstLoad: Boolean = true
    var articlePage = 1

    var isCommentsFirstLoad: Boolean = true
    var commentPage = 1

    // id of the logged-in user, empty when nobody is logged in
    var currentUserId = ""

    /**
     * Cleared in onDestroy; the binding getter throws after that, and before onCreate inflates the
     * layout.
     */
    private var _binding: ActivityProfileBinding? = null
    val binding: ActivityProfileBinding
        get() = _binding!!

    /**
     * Called once from onCreate, because the screen opens on the favorites tab.
     */
    fun logFavoritesOpened() {
        val bundle = bundleOf("event_category" to "Account Actions", "event_action" to "Favorites Opened")
        Analytics.logEvent(bundle, "user_actions")
    }

    /**
     * Makes the toolbar's up arrow behave like the system back action and reports the event as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Requests the first page of both the user's articles and their favorites; comments are
     * fetched separately by showCommentsTab.
     */
    fun loadUserContent(userId: String) {
        articlePage = 1
        favoritePage = 1
        profileViewModel.loadUserArticles(userId, 1)
        profileViewModel.loadUserFavoriteArticles(userId, favoritePage)
    }

    /**
     * Own profiles and logged-out viewers always see the content. Otherwise it needs a loaded,
     * unblocked user: isBlocked false gives true, while isBlocked true or a null userModel gives
     * false.
     */
    fun canShowProfile(): Boolean {
        if ((isOwnProfile) || (!profileManager.isUserLogin())) {
            return true
        }
        return userModel?.isBlocked == false
    }

    /**
     * Reapplied on every onResume, so a theme change made elsewhere shows up when the user returns
     * here.
     */
    fun setupToolbar() {
        toolBar = binding.toolBar4Profile
        toolBar.title = "Profil"
        toolBar.setTitleTextAppearance(this, R.style.SemiBoldTextAppearance)
        // The action bar must be installed before supportActionBar is read, otherwise the up-arrow
        // settings below find null.
        setSupportActionBar(toolBar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        toolBar.setOnClickListener(NavigationClickListener(0))
        // The same text views are colored white in dark mode and with a dark hex color in light
        // mode; the toolbar background and status bar switch with them.
        if (themeManager.isDarkMode()) {
            window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.statusBarColor)
            binding.toolBar4Profile.setBackgroundColor(Color.parseColor("#39444e"))
            binding.username.setTextColor(Color.parseColor("#FFFFFF"))
            binding.userAboutInfo.setTextColor(Color.parseColor("#FFFFFF"))
            binding.followingCount.setTextColor(Color.parseColor("#FFFFFF"))
            binding.followingCountInfo.setTextColor(Color.parseColor("#FFFFFF"))
            binding.followersCount.setTextColor(Color.parseColor("#FFFFFF"))
            binding.followerCountInfo.setTextColor(Color.parseColor("#FFFFFF"))
            binding.noFavoriteContentText.setTextColor(Color.parseColor("#FFFFFF"))
            binding.noContentText.setTextColor(Color.parseColor("#FFFFFF"))
            binding.noCommentText.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.colorPrimaryDark)
            binding.toolBar4Profile.setBackgroundColor(Color.parseColor("#F5F5F5"))
            binding.username.setTextColor(Color.parseColor("#191919"))
            binding.userAboutInfo.setTextColor(Color.parseColor("#191919"))
            binding.followingCount.setTextColor(Color.parseColor("#191919"))
            binding.followingCountInfo.setTextColor(Color.parseColor("#191919"))
            binding.followersCount.setTextColor(Color.parseColor("#191919"))
            binding.followerCountInfo.setTextColor(Color.parseColor("#191919"))
            binding.noFavoriteContentText.setTextColor(Color.parseColor("#191919"))
            binding.noContentText.setTextColor(Color.parseColor("#191919"))
            binding.noCommentText.setTextColor(Color.parseColor("#191919"))
        }
    }

    fun updateUserOperationsVisibility() {
        // 8 and 0 are View.GONE and View.VISIBLE. Follow and message controls are hidden on one's
        // own profile and on a blocked one.
        binding.groupUserOperations.visibility = if ((isOwnProfile) || (!canShowProfile())) 8 else 0
    }

    /**
     * Hides the favorites and comments content, picks between the article list and its empty text,
     * then highlights the articles tab and greys the other two.
     */
    fun showArticlesTab() {
        binding.userFavoriteRecyclerView.visibility = 8

        binding.noCommentText.visibility = 8
        binding.userCommentRecyclerView.visibility = 8

        binding.noFavoriteContentText.visibility = 8
        // The == true check makes a null list fall into the else branch, which shows the list.
        if (articles?.isEmpty() == true) {
            binding.userArticleRecyclerView.visibility = 8
            binding.noContentText.visibility = 0
        } else {
            binding.userArticleRecyclerView.visibility = 0
            binding.noContentText.visibility = 8
        }
        // The selected tab always gets the blue top-rounded background with white text, whatever
        // the theme.
        binding.tabArticles.setBackgroundResource(R.drawable.custom_button_blue_radius_top)
        binding.tabArticles.setTextColor(Color.parseColor("#FFFFFF"))

        if (themeManager.isDarkMode()) {
            var drawable = ContextCompat.getDrawable(applicationContext, R.drawable.custom_button_gray_dark_mode)
            binding.tabFavorites.background = drawable
            binding.tabFavorites.setTextColor(Color.parseColor("#FFFFFF"))

            drawable = ContextCompat.getDrawable(applicationContext, R.drawable.custom_button_gray_dark_mode)
            binding.tabComment.background = drawable
            binding.tabComment.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            var drawable = ContextCompat.getDrawable(applicationContext, R.drawable.custom_button_gray)
            binding.tabFavorites.background = drawable
            binding.tabFavorites.setTextColor(Color.parseColor("#191919"))

            drawable = ContextCompat.getDrawable(applicationContext, R.drawable.custom_button_gray)
            binding.tabComment.background = drawable
            binding.tabComment.setTextColor(Color.parseColor("#191919"))
        }
    }

    fun showCommentsTab() {
        binding.userArticleRecyclerView.visibility = 8
        binding.userFavoriteRecyclerView.visibility = 8

        binding.noFavoriteContentText.visibility = 8
        binding.noContentText.visibility = 8

        // commentAdapter stays null until comments arrive, so this branch fetches page
        // commentPage. The comment list and empty text keep their current visibility until the
        // result comes in. Opened by alias, profileUserId is the loaded profile's id; before the
        // profile loads it is null and "" is sent.
        val adapter = commentAdapter
        if (adapter == null) {
            // no comments loaded yet: request the first page
            commentViewModel.executeMapped(
                commentViewModel.commentDataSource.getUserComment(profileUserId ?: "", commentPage),
                commentViewModel.errorLiveData,
                commentViewModel.commentPage,
                LoadingIndicator.VISIBLE,
                CommentCallbacks.onLoaded
            )
        } else if (adapter.itemCount > 0) {
            // Comments already loaded: show the list if it has items, otherwise the no-comments
            // text.
            binding.userCommentRecyclerView.visibility = 0
            binding.noCommentText.visibility = 8
        } else {
            binding.userCommentRecyclerView.visibility = 8
            binding.noCommentText.visibility = 0
        }
        // Tab styling is applied even while a comment request is pending, so the tab switches at
        // once.
        binding.tabComment.setBackgroundResource(R.drawable.custom_button_blue_radius_top)
        binding.tabComment.setTextColor(Color.parseColor("#FFFFFF"))

        if (themeManager.isDarkMode()) {
            var drawable = ContextCompat.getDrawable(applicationContext, R.drawable.custom_button_gray_dark_mode)
            binding.tabArticles.background = drawable
            binding.tabArticles.setTextColor(Color.parseColor("#FFFFFF"))

            drawable = ContextCompat.getDrawable(applicationContext, R.drawable.custom_button_gray_dark_mode)
            binding.tabFavorites.background = drawable
            binding.tabFavorites.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            var drawable = ContextCompat.getDrawable(applicationContext, R.drawable.custom_button_gray)
            binding.tabArticles.background = drawable
            binding.tabArticles.setTextColor(Color.parseColor("#191919"))

            drawable = ContextCompat.getDrawable(applicationContext, R.drawable.custom_button_gray)
            binding.tabFavorites.background = drawable
            binding.tabFavorites.setTextColor(Color.parseColor("#191919"))
        }
    }

    /**
     * Visibility follows the favorites adapter's current items rather than a separate list, so it
     * reflects whatever page data the adapter holds.
     */
    fun showFavoritesTab() {
        binding.userArticleRecyclerView.visibility = 8
        binding.noCommentText.visibility = 8
        binding.userCommentRecyclerView.visibility = 8
        binding.noContentText.visibility = 8
        // Needs userFavoritesAdapter, which onCreate creates; calling this before that throws
        // because the field is lateinit.
        if (userFavoritesAdapter.items.size > 0) {
            binding.userFavoriteRecyclerView.visibility = 0
            binding.noFavoriteContentText.visibility = 8
        } else {
            binding.userFavoriteRecyclerView.visibility = 8
            binding.noFavoriteContentText.visibility = 0
        }
        binding.tabFavorites.setBackgroundResource(R.drawable.custom_button_blue_radius_top)
        binding.tabFavorites.setTextColor(Color.parseColor("#FFFFFF"))

        if (themeManager.isDarkMode()) {
            var drawable = ContextCompat.getDrawable(applicationContext, R.drawable.custom_button_gray_dark_mode)
            binding.tabArticles.background = drawable
            binding.tabArticles.setTextColor(Color.parseColor("#FFFFFF"))

            drawable = ContextCompat.getDrawable(applicationContext, R.drawable.custom_button_gray_dark_mode)
            binding.tabComment.background = drawable
            binding.tabComment.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            var drawable = ContextCompat.getDrawable(applicationContext, R.drawable.custom_button_gray)
            binding.tabArticles.background = drawable
            binding.tabArticles.setTextColor(Color.parseColor("#191919"))

            drawable = ContextCompat.getDrawable(applicationContext, R.drawable.custom_button_gray)
            binding.tabComment.background = drawable
            binding.tabComment.setTextColor(Color.parseColor("#191919"))
        }
    }

    /**
     * A logged-in viewer sees exactly one of follow or unfollow according to isFollow. A
     * logged-out viewer always sees follow, whatever isFollow says.
     */
    fun updateFollowButtons(isFollow: Boolean) {
        if (profileManager.isUserLogin()) {

            binding.followButton.visibility = if (isFollow) 8 else 0
            binding.unFollowButton.visibility = if (isFollow) 0 else 8
        } else {
            binding.followButton.visibility = 0
            binding.unFollowButton.visibility = 8
        }
    }

    /**
     * Recomputes the whole screen from isOwnProfile, userModel and currentTab. It can be called
     * repeatedly, for example after each profile load, since every branch sets both sides of a
     * visibility pair.
     */
    fun updateProfileState() {
        updateUserOperationsVisibility()
        binding.groupProfileContents.visibility = if (canShowProfile()) 0 else 8

        // Only a viewable profile redraws the selected tab; for a blocked profile the content
        // group is already hidden above.
        if (canShowProfile()) {
            when (currentTab) {
                0 -> showFavoritesTab()
                1 -> showCommentsTab()
                else -> showArticlesTab()
            }
        }

        // Follow controls appear only for someone else's viewable profile, using doIFollow, where
        // null counts as not following.
        if (!isOwnProfile && canShowProfile()) {
            updateFollowButtons(userModel?.doIFollow == true)
        } else {
            binding.followButton.visibility = 8
            binding.unFollowButton.visibility = 8
        }
        // The unblock button and the blocked-user panel appear exactly when the content is hidden.
        binding.removeBlockButton.visibility = if (canShowProfile()) 8 else 0
        binding.vUserBlocked.root.visibility = if (canShowProfile()) 8 else 0

        if (!canShowProfile()) {
            // Built from userModel's username; when userModel is null the template prints "null".
            binding.vUserBlocked.tvUserBlockedTitle.text = "${userModel?.username} kullanıcısı engellenmiş"
        }
    }

    /**
     * Set-up order matters: the binding must exist before any view is touched, and the own-profile
     * and id fields must be settled before observers or canShowProfile read them.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        _binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val stringExtra = getIntent().getStringExtra(USER_ID)
        val stringExtra2 = getIntent().getStringExtra(USER_ALIAS)
        // Without either extra there is no profile to show, so the activity closes immediately.
        if ((stringExtra == null) && (stringExtra2 == null)) {
            finish()
            return
        }
        // For a logged-out viewer, currentUserId stays empty and isOwnProfile stays false.
        if (profileManager.isUserLogin()) {
            if (stringExtra == profileManager.user?.id) {
                isOwnProfile = true
            }
            currentUserId = profileManager.user?.id ?: ""
        }
        // For example, with USER_ID "42" for another user, userId becomes "42". With USER_ID empty
        // and USER_ALIAS "bob", isNullOrEmpty sends it to the alias, so userId becomes "bob". With
        // USER_ID equal to the viewer's own id, userId becomes "me".
        val stringExtra3 = if (isOwnProfile) "me" else if (!stringExtra.isNullOrEmpty()) stringExtra else stringExtra2
        userId = stringExtra3
        // For one's own profile this uses currentUserId rather than the raw extra, though onCreate
        // has already found the two equal.
        profileUserId = if (isOwnProfile) currentUserId else stringExtra
        FirebaseAnalytics.getInstance(this)
        // Every stream is bound to this activity's lifecycle; the profile itself is only requested
        // later, in onResume, so these must be registered first.
        FlowObserver.observe(this, profileViewModel.errorLiveData, ProfileErrorObserver(this))
        FlowObserver.observe(this, commentViewModel.errorLiveData, CommentErrorObserver(this))
        FlowObserver.observe(this, profileViewModel.loadingLiveData, ProfileLoadingObserver(this))
        FlowObserver.observe(this, commentViewModel.loadingLiveData, CommentLoadingObserver(this))
        FlowObserver.observe(this, followViewModel.loadingLiveData, ProfileLoadingToggle(this))
        FlowObserver.observe(this, profileViewModel.userProfile, ProfileLoadCallback(this))
        FlowObserver.observe(this, commentViewModel.commentPage, UserCommentsObserver(this))
        FlowObserver.observe(this, followViewModel.followResult, FollowResultObserver(this))
        FlowObserver.observe(this, profileViewModel.blockResult, BlockResultObserver(this))
        FlowObserver.observe(this, profileViewModel.unblockResult, UnblockResultObserver(this))
        FlowObserver.observe(this, messagesViewModel.conversationTarget, ProfileConversationHandler(this))
        FlowObserver.observe(this, profileViewModel.userFavoriteArticles, FavoriteArticlesObserver(this))
        FlowObserver.observe(this, followViewModel.followStatus, FollowStatusObserver(this))
        FlowObserver.observe(this, followViewModel.unfollowStatus, UnfollowStatusObserver(this))
        FlowObserver.observe(this, profileViewModel.userArticles, UserArticlesObserver(this))
        setupToolbar()
        logFavoritesOpened()
        // Tab, settings, follower and button clicks are routed through listener objects that
        // receive this activity; their numeric arguments are passed through as given.
        binding.tabFavorites.setOnClickListener(FavoritesTabClickListener(this, 0))
        binding.tabComment.setOnClickListener(CommentsTabClickListener(this, 4))
        binding.tabArticles.setOnClickListener(ArticlesTabClickListener(this, 3))
        // The settings entry is shown and made clickable only on one's own profile.
        if (!isOwnProfile) {
            binding.toProfileSetting.visibility = 8
        } else {
            binding.toProfileSetting.visibility = 0
            binding.toProfileSetting.setOnClickListener(ProfileSettingsClickListener(this, 3))
        }
        binding.followersCount.setOnClickListener(FollowersClickListener(this, 6))
        binding.followerCountInfo.setOnClickListener(FollowersInfoClickListener(this, 3))
        binding.followingCount.setOnClickListener(FollowingClickListener(this, 5))
        binding.followingCountInfo.setOnClickListener(FollowingInfoClickListener(this, 6))
        binding.userFavoriteRecyclerView.setHasFixedSize(true)
        binding.userFavoriteRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding.userArticleRecyclerView.setHasFixedSize(true)
        binding.userArticleRecyclerView.layoutManager = LinearLayoutManager(applicationContext)

        // The divider drawable is looked up once per list; if it resolves to null, that list
        // simply gets no divider.
        ContextCompat.getDrawable(this, R.drawable.divider_user_notifications)?.let { drawable ->
            binding.userArticleRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply { setDrawable(drawable) })
        }

        ContextCompat.getDrawable(this, R.drawable.divider_user_notifications)?.let { drawable ->
            binding.userFavoriteRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply { setDrawable(drawable) })
        }
        // Starts with an empty list so showFavoritesTab can read items before any favorites
        // arrive.
        userFavoritesAdapter = UserFavoritesAdapter(applicationContext, themeManager, ArrayList(), ProfileArticleClickHandler(this))
        binding.userFavoriteRecyclerView.adapter = userFavoritesAdapter
        binding.followButton.setOnClickListener(SwitchClickListener(this, 5))
        binding.unFollowButton.setOnClickListener(ClickRouter(this, 4))
        binding.removeBlockButton.setOnClickListener(RemoveBlockClickListener(this, 4))
        binding.sendMessage.setOnClickListener(ClickHandler(this, 7))
        // Applies the first visibility pass before any profile data exists; for a logged-in viewer
        // of another profile, userModel is still null, so the content starts hidden until the
        // profile loads.
        updateUserOperationsVisibility()
        binding.groupProfileContents.visibility = if (canShowProfile()) 0 else 8
    }

    /**
     * Drops the binding before the superclass teardown so nothing keeps the views alive after the
     * activity is gone.
     */
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * Reloads the profile on every return to the screen, so follow state and counts can refresh;
     * userId is null only if onCreate exited early.
     */
    override fun onResume() {
        val s = userId
        if (s != null) {
            profileViewModel.loadProfile(s)
        }
        setupToolbar()
        super.onResume()
    }

    /**
     * newIntent puts only USER_ID; onCreate also accepts a USER_ALIAS extra, under the key below,
     * in its place.
     */
    companion object IntentBuilder {
        fun newIntent(context: Context, id: String) = Intent(context, ProfileActivity::class.java).apply {
            putExtra(USER_ID, id)
        }

        const val USER_ALIAS = "USER_ALIAS"
        const val USER_ID = "USER_ID"
    }
}
