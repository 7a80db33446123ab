/*
 * Shows an article's comments in two lists, one ordered by recency and one by popularity, and lets
 * the user write comments, react with emoji, favorite the article and share it. onCreate binds
 * CommentViewModel and LoginViewModel to the layout and then subscribes to the view model's flows.
 * List and loading changes rebuild the adapters' item lists from the view model's currentState
 * store, while one-shot events open login, profile, article or a comment sheet, or show toasts.
 * Favorite results from ReactionViewModel flip the article's isUserFavorite flag and rebuild the
 * toolbar menu through invalidateOptionsMenu. A scroll listener on each list asks the view model
 * for the next page.
 */
package com.evnetia.androidside.ui.view.dashboard.home.comment

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.viewModels
import com.evnetia.androidside.R
import com.evnetia.androidside.api.profile.UserProfileManager
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity
import com.evnetia.androidside.ui.view.login.LoginActivity
import com.vanniktech.emoji.EmojiManager
import unnamed.ActivityCommentBinding
import unnamed.ArticleListItem
import unnamed.AdConfigModel
import unnamed.BaseActivity
import unnamed.CommentListAdapter
import unnamed.CommentMoreDialogFragment
import unnamed.CommentStateStore
import unnamed.CommentViewModel
import unnamed.EmojiProviderFactory
import unnamed.FlowObserver
import unnamed.ListItem
import unnamed.LoginViewModel
import unnamed.PaginationListener
import unnamed.ShareUtils
import unnamed.SidebarViewModel

class CommentActivity : BaseActivity() {

    /**
     * Assigned at the start of onCreate, right after the emoji set is installed; every view access
     * in this class goes through it.
     */
    lateinit var vi: ActivityCommentBinding

    /**
     * Each view model is scoped to this activity by the viewModels delegate and is created lazily
     * on first access: shareViewModel handles emoji reactions and favoriteShareViewModel handles
     * favorites.
     */
    private val shareViewModel by viewModels<SidebarViewModel>()
    private val favoriteShareViewModel by viewModels<ReactionViewModel>()
    /**
     * Not private because the nested paging listeners reach it through their activity reference.
     */
    val viewModel by viewModels<CommentViewModel>()
    private val stateViewModel by viewModels<LoginViewModel>()

    /**
     * Given to the binding as its executor: a like calls putReadEmoji and an unlike calls
     * popReadEmoji, both with the loaded article's id. It does nothing while articleDetail has no
     * article yet.
     */
    lateinit var emojiViewState: ArticleListItem
    lateinit var adapterIntelligenceComment: CommentListAdapter
    lateinit var adapterDateComment: CommentListAdapter

    /**
     * It is not assigned in this class, so it must be set before onCreate reaches its user check;
     * otherwise the lateinit read throws.
     */
    lateinit var userProfileManager: UserProfileManager

    /**
     * Set only in onCreate. Once a user appears after creation, every later onResume repeats the
     * login refresh.
     */
    private var hasUser = false
    /**
     * Stays DEFAULT_POSITION (0) unless the launching intent carries an articleIndex extra.
     */
    private var articleIndex = DEFAULT_POSITION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The write box is an EmojiEditText, which needs the emoji set installed (as MessagesActivity does).
        EmojiManager.install(EmojiProviderFactory(27))
        vi = ActivityCommentBinding.inflate(layoutInflater)

        vi.setViewModel(viewModel)
        vi.setStateViewModel(stateViewModel)
        emojiViewState =
            ArticleListItem { isLike: Boolean, emojiCode: String ->
                viewModel.articleDetail.value?.article?.let {
                    if (isLike) shareViewModel.putReadEmoji(
                        it.id,
                        emojiCode,
                        null
                    )
                    else shareViewModel.popReadEmoji(it.id, emojiCode)
                }
            }

        vi.setExecutor(emojiViewState)

        // Without a lifecycle owner, data binding would not observe the LiveData used in the
        // layout expressions.
        vi.lifecycleOwner = this

        setContentView(vi.root)

        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("articleIndex"))
                articleIndex = extras.getInt("articleIndex")
        }

        // After each login result the comments are reloaded and the menu is rebuilt, so the
        // favorite item matches the now known user.
        stateViewModel.loginLiveData.observe(this) {
            CommentViewModel.loadComments(viewModel, null, null, 3)
            invalidateOptionsMenu()
        }

        // The first component of the emitted pair is ignored; only the message is shown.
        stateViewModel.errorLiveData2.observe(this) { (_, message) ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }

        // errorMessage has two observers: this one switches the error layout (visible for an empty
        // value, gone otherwise), and the one further down shows the text as a toast.
        FlowObserver.observe(this, viewModel.errorMessage) {
            if (it.isEmpty()) {
                vi.errorLayout.visibility = View.VISIBLE
            } else {
                vi.errorLayout.visibility = View.GONE
            }
        }

        // Each list flow rebuilds only its own adapter, and nothing happens while currentState is
        // still null.
        FlowObserver.observe(this, viewModel.recentComments) {
            viewModel.currentState?.let { ns -> submitTopComments(ns) }
        }

        FlowObserver.observe(this, viewModel.popularComments) {
            viewModel.currentState?.let { ns -> submitIntelligenceComments(ns) }
        }

        // When the loading state changes and no filter is active, both lists are rebuilt; while a
        // filter is active, the two flows above drive the lists alone.
        FlowObserver.observe(this, viewModel.isLoading) {
            viewModel.currentState?.let { ns ->
                if (!viewModel.isFilterActive) {
                    submitIntelligenceComments(ns)
                    submitTopComments(ns)
                }
            }
        }

        FlowObserver.observe(this, viewModel.reportMessage) {
            it?.let { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }

        FlowObserver.observe(this, viewModel.errorMessage) {
            it?.let { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }

        FlowObserver.observe(this, viewModel.errorLiveData) {
            it?.message?.let { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
        // A comment action that needs an account sends this event instead of acting.
        FlowObserver.observe(this, viewModel.loginRequiredEvent) {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        FlowObserver.observe(this, viewModel.articleRouteEvent) { openArticle() }
        // Each refresh event reloads the comments of the current sort.
        FlowObserver.observe(this, viewModel.refreshEvent) {
            CommentViewModel.loadComments(viewModel, null, null, 3)
        }
        // A tap on a row's author opens that user's profile.
        FlowObserver.observe(this, viewModel.selectedId) {
            it?.let { id -> startActivity(ProfileActivity.newIntent(this, id)) }
        }

        // A row's menu button puts the row in replyState; its sheet offers delete, report and block.
        FlowObserver.observe(this, viewModel.replyState) {
            it?.let { state -> CommentMoreDialogFragment.newInstance(state).show(supportFragmentManager, null) }
        }

        FlowObserver.observe(this, viewModel.articleDetail) {
            invalidateOptionsMenu()
        }

        // After the toast, the flag is changed on the loaded article object itself, so the menu
        // rebuild below shows the delete item instead of the add item.
        FlowObserver.observe(this, favoriteShareViewModel.favoriteAdded) {
            it?.second?.message?.let { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
            viewModel.articleDetail.value?.article?.isUserFavorite = true
            invalidateOptionsMenu()
        }

        // Mirrors favoriteAdded: clearing the flag makes the next menu build show the add item
        // again.
        FlowObserver.observe(this, favoriteShareViewModel.favoriteRemoved) {
            it?.second?.message?.let { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
            viewModel.articleDetail.value?.article?.isUserFavorite = false
            invalidateOptionsMenu()
        }

        FlowObserver.observe(this, favoriteShareViewModel.errorLiveData) {
            it?.message?.let { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }

        vi.toolbar.setTitleTextAppearance(this, R.style.SemiBoldTextAppearance)

        setSupportActionBar(vi.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The non-null assertion holds because setSupportActionBar has just installed the toolbar
        // as the action bar. The title is hidden, so the title appearance above only matters if it
        // is shown later.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        vi.toolbar.setNavigationIcon(R.drawable.ic_back)
        vi.toolbar.setNavigationOnClickListener { onBackPressed() }

        vi.backButton.setOnClickListener { onBackPressed() }
        // Each tab shows its own order (recent or popular); the list of that order is loaded anew.
        vi.dateTab.setOnClickListener {
            viewModel.isPopularSort = false
            showSort(false)
            CommentViewModel.loadComments(viewModel, null, null, 3)
        }
        vi.intelligenceTab.setOnClickListener {
            viewModel.isPopularSort = true
            showSort(true)
            CommentViewModel.loadComments(viewModel, null, null, 3)
        }
        vi.writeCommentButton.setOnClickListener {
            viewModel.sendComment(vi.commentInput.text?.toString())
        }
        // The view model clears the comment being answered once a comment or reply is sent
        // (observed directly: FlowObserver passes no null on).
        viewModel.childViewState.observe(this) {
            if (it == null) vi.commentInput.setText("")
        }

        // Both adapters share the same viewModel, so row actions from either list reach the same
        // state and events.
        this.adapterIntelligenceComment = CommentListAdapter(this, viewModel)
        vi.recyclerIntelligenceComment.adapter = this.adapterIntelligenceComment
        this.adapterDateComment = CommentListAdapter(this, viewModel)
        vi.recyclerDateComment.adapter = adapterDateComment
        // The screen is opened with arg_legacy_id: the article is loaded first, which stores its id
        // and then loads the comments (or the one comment of arg_comment_id).
        viewModel.loadArticleById()
        // The layout managers come from the layout. Each paging listener casts its manager to
        // LinearLayoutManager, so the cast throws at construction if a list uses another kind.
        val layoutManager2 = vi.recyclerDateComment.layoutManager
        vi.recyclerDateComment.addOnScrollListener(DateCommentPagingListener(this, layoutManager2))
        val layoutManager11 = vi.recyclerIntelligenceComment.layoutManager
        vi.recyclerIntelligenceComment.addOnScrollListener(IntelligenceCommentPagingListener(this, layoutManager11))

        // Records whether a user was present at creation; onResume compares against this to spot a
        // later login.
        if (userProfileManager.user != null) hasUser = true

        // An empty listener makes the error layout clickable, so taps on it are consumed and do
        // not reach the lists beneath it.
        vi.errorLayout.setOnClickListener { }
        // Retry hides the error layout first and then reloads the current sort.
        vi.retryButton.setOnClickListener {
            vi.errorLayout.visibility = View.GONE
            CommentViewModel.loadComments(viewModel, null, null, 3)
        }


    }

    /** Shows the list of the chosen order and marks its tab. */
    private fun showSort(popular: Boolean) {
        vi.recyclerIntelligenceComment.visibility = if (popular) View.VISIBLE else View.GONE
        vi.recyclerDateComment.visibility = if (popular) View.GONE else View.VISIBLE
        // The tab underlines use INVISIBLE rather than GONE, so both keep their space and the tab
        // row does not shift. The lists use GONE, so only one takes up room.
        vi.intelligenceTabLine.visibility = if (popular) View.VISIBLE else View.INVISIBLE
        vi.dateTabLine.visibility = if (popular) View.INVISIBLE else View.VISIBLE
        val selected = getColor(R.color.comment_tab_selected)
        val unselected = getColor(R.color.comment_tab_unselected)
        vi.intelligenceTab.setTextColor(if (popular) selected else unselected)
        vi.dateTab.setTextColor(if (popular) unselected else selected)
    }

    /**
     * Reads arg_legacy_id from the view model's saved state; the non-null assertion throws if the
     * screen was opened without it. FLAG_ACTIVITY_CLEAR_TOP brings an existing ArticleActivity in
     * the task forward and finishes the activities above it, instead of stacking another copy.
     */
    fun openArticle() {
        val legacyId = viewModel.savedStateHandle.get<Long>("arg_legacy_id")
        val intent = ArticleActivity.createIntent(
            this,
            listOf(legacyId!!)
        ).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }

    /**
     * Feeds the recency list (adapterDateComment). Inside with(ns), addComments runs on the store,
     * then childStates is deduplicated by commentId, keeping the first: ids 5, 7, 5 give 5, 7. If
     * any kept child is inappropriate, a CommentTopViewState header goes first. Its callback
     * rebuilds this list from the same store. Children that fail isVisibleComment are dropped only
     * while the filter is active, and an AdConfigModel item always closes the list.
     */
    private fun submitTopComments(ns: CommentStateStore) {
        with(ns) {
            val list: MutableList<ListItem> = mutableListOf()
            addComments(ns.comments, false, true)
            val uniqueChildren = childStates.distinctBy { it.commentId }.toMutableList()
            val hasInappropriateComment = uniqueChildren.any { it.comment?.isInappropriate == true }
            if (hasInappropriateComment) {
                list.add(
                    CommentTopViewState(viewModel.isFilterActive) { _, _ ->
                        submitTopComments(ns)
                    }
                )
            }
            uniqueChildren.filter {
                if (viewModel.isFilterActive) {
                    viewModel.isVisibleComment(it)
                } else true
            }.let { list.addAll(it) }

            list.add(AdConfigModel(4, null))
            // child items of type 10 are kept only when a child with the same id is in the list
            adapterDateComment.submitList(list.filter { item ->
                item !is CommentChildViewState || item.viewType != 10 ||
                    list.any { it is CommentChildViewState && it.commentId == item.commentId }
            })
        }
    }


    /**
     * Feeds the popularity list and builds it the same way as submitTopComments, with two
     * differences. The inappropriate-content marker is a CommentBottomViewState placed after the
     * children rather than a header before them, and it has no rebuild callback.
     */
    private fun submitIntelligenceComments(ns: CommentStateStore) {
        with(ns) {
            val list: MutableList<ListItem> = mutableListOf()
            addComments(ns.comments, false, true)
            val uniqueChildren = childStates.distinctBy { it.commentId }.toMutableList()
            uniqueChildren.filter {
                if (viewModel.isFilterActive) {
                    viewModel.isVisibleComment(it)
                } else true
            }.let { list.addAll(it) }
            val hasInappropriateComment = uniqueChildren.any { it.comment?.isInappropriate == true }
            if (hasInappropriateComment) list.add(CommentBottomViewState())
            list.add(AdConfigModel(4, null))
            // child items of type 10 are kept only when a child with the same id is in the list
            adapterIntelligenceComment.submitList(list.filter { item ->
                item !is CommentChildViewState || item.viewType != 10 ||
                    list.any { it is CommentChildViewState && it.commentId == item.commentId }
            })
        }
    }

    /**
     * Runs again after every invalidateOptionsMenu. Exactly one favorite item survives:
     * actionDeleteFavorite when the article is a favorite, otherwise actionAddFavorite, which is
     * also the case before the article loads.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu, menu)
        if (viewModel.articleDetail.value?.article?.isUserFavorite == true)
            menu.removeItem(R.id.actionAddFavorite)
        else
            menu.removeItem(R.id.actionDeleteFavorite)
        return true
    }

    /**
     * Every item, known or not, reports the selection as handled by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.actionAddFavorite -> {
                // The favorite actions need a logged-in user; without one, the login screen opens
                // instead.
                if (userProfileManager.isUserLogin()) {
                    viewModel.articleDetail.value?.article?.id?.let { id ->
                        favoriteShareViewModel.addToFavorites(id)
                    }
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
            R.id.actionDeleteFavorite -> {
                if (userProfileManager.isUserLogin()) {
                    // Removal is requested only when the local flag says the article is a
                    // favorite, so a tap on stale state sends nothing.
                    if (viewModel.articleDetail.value?.article?.isUserFavorite == true)
                        viewModel.articleDetail.value?.article?.id?.let { id ->
                            favoriteShareViewModel.removeFromFavorites(id)
                        }
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
            R.id.actionShare -> {
                // A missing legacyId is shared as 0.
                viewModel.articleDetail.value?.article?.let {
                    ShareUtils.shareArticle(
                        this, it.legacyId ?: 0L,
                        it.route
                    )
                }
            }
        }
        return true
    }

    /**
     * Each branch looks up only the item that onCreateOptionsMenu kept under the same condition;
     * findItem on the removed one would return null.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        if (viewModel.articleDetail.value?.article?.isUserFavorite == true)
            menu.findItem(R.id.actionDeleteFavorite).setIcon(R.drawable.ic_added_favorite)
        else
            menu.findItem(R.id.actionAddFavorite).setIcon(R.drawable.ic_delete_favorited)
        return true
    }

    /**
     * When a user has logged in since creation, the existing store is updated in place.
     * currentUser is set, and each child row is marked logged in and gets isOwnComment by
     * comparing its userId with the new user's id. The favorite state is then checked again for
     * the loaded article.
     */
    override fun onResume() {
        super.onResume()
        if (!hasUser && userProfileManager.user != null) {
            val ns = viewModel.currentState
            if (ns != null) {
                with(ns) {
                    currentUser = userProfileManager.user
                    childStates.forEach {
                        it.setUserLoggedIn(true)
                        it.isOwnComment = it.userId == currentUser?.id
                    }
                }
            }
            favoriteShareViewModel.checkFavorite(viewModel.articleDetail.value?.article?.id)
        }
    }

    /**
     * Connects PaginationListener to the view model for the recency list. The end check reads
     * hasMoreRecent, the loading check reads the view model's loading state, and the next page
     * comes from loadMoreComments.
     */
    class DateCommentPagingListener(
        private val activity: CommentActivity,
        layoutManager: RecyclerView.LayoutManager?
    ) :
        PaginationListener(layoutManager as LinearLayoutManager) {
        override fun isEndReached(): Boolean {
            return activity.viewModel.hasMoreRecent
        }

        override fun isLoading(): Boolean {
            return activity.viewModel.isLoading()
        }

        override fun loadNextPage() {
            activity.viewModel.loadMoreComments()
        }
    }

    /**
     * Same wiring for the popularity list. It differs only in reading hasMorePopular for the end
     * check; both listeners call the same loadMoreComments.
     */
    class IntelligenceCommentPagingListener(
        private val activity: CommentActivity,
        layoutManager: RecyclerView.LayoutManager?
    ) :
        PaginationListener(layoutManager as LinearLayoutManager) {
        override fun isEndReached(): Boolean {
            return activity.viewModel.hasMorePopular
        }

        override fun isLoading(): Boolean {
            return activity.viewModel.isLoading()
        }

        override fun loadNextPage() {
            activity.viewModel.loadMoreComments()
        }
    }

    companion object {
        /**
         * Used for articleIndex when the launching intent has no articleIndex extra.
         */
        private const val DEFAULT_POSITION = 0
    }


}
