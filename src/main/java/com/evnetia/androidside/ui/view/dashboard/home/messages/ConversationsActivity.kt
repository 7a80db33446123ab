/*
 * Shows the signed-in user's conversation list with paging, pull-to-refresh, multi-select deletion
 * and a user search that temporarily replaces the list. User actions call MessagesViewModel
 * methods, and the results come back through the LiveData observers registered in onCreate, which
 * fill the adapters or create them on first use. Paging flags live in the view model, while the
 * current selection lives in the conversation adapter. The binding must be inflated in onCreate
 * before anything touches it, and the observers are in place before onResume asks for the first
 * page.
 */
package com.evnetia.androidside.ui.view.dashboard.home.messages

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.api.ApiHelperExtensionsKt
import com.evnetia.androidside.api.profile.UserProfileManager
import com.evnetia.androidside.ui.model.chat.ConversationUIModel
import com.evnetia.androidside.ui.model.chat.UserSearchChatUIModel
import com.evnetia.androidside.ui.model.chat.ConversationUIModelKt
import javax.inject.Inject
import retrofit2.HttpException
import unnamed.ActivityConversationsBinding
import unnamed.Analytics
import unnamed.BaseActivity
import unnamed.ConversationClickListener
import unnamed.ConversationsAdapter
import unnamed.MessageHelper
import unnamed.RecyclerViewLoadMoreScroll
import unnamed.UserSearchAdapter
import unnamed.UserSearchItemListener

class ConversationsActivity : BaseActivity(), ConversationClickListener {

	companion object {
		const val DEFAULT_CODE = 0

		@JvmStatic
		private fun ConversationsActivity.searchUsers(currentPage: Int, key: String?) {
			if (currentPage == 1) {
				userSearchAdapter?.items?.clear()
				userSearchAdapter?.notifyDataSetChanged()
				binding.tvNoUsersSearch.visibility = View.GONE
			}
			viewModel.searchUser(
				currentPage = currentPage,
				perPage = 20,
				keyword = key
			)
		}

	}

	@Inject
	lateinit var profileManager: UserProfileManager

	private val viewModel: MessagesViewModel by viewModels()
	var conversationAdapter: ConversationsAdapter? = null
	var userSearchAdapter: UserSearchAdapter? = null
	var lastSelectedPosition: Int? = null
	var currentUserId: String? = null
	private var _binding: ActivityConversationsBinding? = null
	/**
	 * Throws if read before onCreate inflates the layout or after onDestroy sets it to null.
	 */
	val binding get() = _binding!!

	private var currentPage = 1

	/**
	 * A refresh resets paging so page 1 is requested; otherwise viewModel.page is sent as it
	 * stands. The refresh flag comes back as the second value of conversationsResult.
	 */
	private fun loadConversations(refresh: Boolean) {
		if (refresh) {
			viewModel.page = 1
			viewModel.canLoadMore = true
		}
		viewModel.getConversation(
			refresh = refresh,
			currentPage = viewModel.page,
			perPage = 20
		)
	}

	override fun onMessageClicked(position: Int) {
		conversationAdapter?.run {
			Analytics.logEvent(
				bundleOf(
					"event_category" to "Account Actions",
					"event_action" to "Messages Clicked"
				),
				"user_actions"
			)
			// The event is logged even when the tap is then ignored. While any row is selected, a
			// tap does not open the chat.
			if (selectedPositions.size() > 0) return@run
			val context = applicationContext
			val model = conversations[position] as ConversationUIModel
			Intent(context, MessagesActivity::class.java)
				.apply {
					putExtra("model", model)
					startActivity(this)
				}
		}
	}

	/**
	 * Toggles the row's selection: selecting position 2 twice removes it again, and if the size
	 * drops to 0 the delete button is hidden.
	 */
	override fun onMessageSelected(position: Int) {
		lastSelectedPosition = position
		conversationAdapter?.run {
			val selected = selectedPositions
			if (selected.get(position, false)) {
				selected.delete(position)
			} else {
				selected.put(position, true)
			}
			notifyItemChanged(position)
			binding.selectedDeleteMessage.visibility =
				if (selected.size() > 0) View.VISIBLE else View.GONE
		}
	}

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)

		_binding = ActivityConversationsBinding.inflate(layoutInflater)
		setContentView(binding.root)

		val user = profileManager.user
		// Finishing and returning here matters because the code below dereferences user.id.
		if (user == null) {
			Analytics.logError(IllegalStateException("User should not be null on conversations"))
			finish()
			return
		} else {
			// A USER_ID extra opens that conversation directly; the result arrives through
			// conversationTarget.
			if (intent.hasExtra("USER_ID")) {
				val id = intent.getStringExtra("USER_ID")
				if (id != null && profileManager.isUserLogin()) {
					viewModel.openConversation(userId = id, username = null, onError = null)
				}
			}
		}
		val userId = user.id

		currentUserId = userId
		supportActionBar?.hide()
		binding.messageRecyclerView.apply {
			setHasFixedSize(true)
			layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
		}
		val lmSearch = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
		binding.searchUserRecylerView.apply {
			setHasFixedSize(true)
			layoutManager = lmSearch
		}
		binding.messageRecyclerView.addOnScrollListener(
			object : RecyclerViewLoadMoreScroll(binding.messageRecyclerView.layoutManager as LinearLayoutManager) {
				override fun onLoadMore() {
					// Skips the request while one is already running or no pages remain. Setting
					// isRefreshing before the call stops further scroll events from firing
					// duplicate requests.
					if (viewModel.isRefreshing || !viewModel.canLoadMore || viewModel.isLoadingChat) {
						return
					}
					viewModel.isRefreshing = true
					loadConversations(false)
				}
			}
		)

		binding.searchUserRecylerView.addOnScrollListener(
			object : RecyclerViewLoadMoreScroll(binding.searchUserRecylerView.layoutManager as LinearLayoutManager) {
				override fun onLoadMore() {
					if (viewModel.isLoadingSearch || !viewModel.canLoadSearch) return
					viewModel.canLoadSearch = true
					// Continues the current keyword from the page the view model tracks.
					searchUsers(viewModel.currentSearchPage, binding.searchAreaFollower.text.toString())
				}
			}
		)

		binding.swipeRefreshMessages.setOnRefreshListener {
			viewModel.page = 1
			viewModel.canLoadMore = true
			loadConversations(true)
		}

		binding.searchAreaFollower.setOnEditorActionListener { view: TextView, i: Int, keyEvent: KeyEvent? ->
			if (i == EditorInfo.IME_ACTION_DONE) {
				if (view.text.isNotEmpty()) {
					binding.searchUserRecylerView.visibility = View.VISIBLE
					binding.messageRecyclerView.visibility = View.GONE
					binding.messageAvlIndicatorProgress.visibility = View.VISIBLE
					binding.tvNoUsersSearch.visibility = View.GONE
				}
				true
			} else {
				false
			}
		}

		binding.searchAreaFollower.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

			override fun afterTextChanged(s: Editable?) {
				val text = s?.toString().orEmpty()
				// Clearing the text restores the conversation list and drops the search results.
				if (text.isEmpty()) {
					binding.searchUserRecylerView.visibility = View.GONE
					binding.messageRecyclerView.visibility = View.VISIBLE
					binding.messageAvlIndicatorProgress.visibility = View.GONE
					binding.tvNoUsersSearch.visibility = View.GONE

					userSearchAdapter?.items?.clear()
					userSearchAdapter?.notifyDataSetChanged()
				} else {
					binding.searchUserRecylerView.visibility = View.VISIBLE
					binding.messageRecyclerView.visibility = View.GONE
					binding.messageAvlIndicatorProgress.visibility = View.VISIBLE
					// currentPage is never changed in this class, so each edit restarts the search
					// at page 1.
					searchUsers(currentPage, text)
				}
			}
		})

		binding.selectedDeleteMessage.setOnClickListener {
			// Deletes every selected conversation; each removal comes back through
			// conversationRemovedResult.
			conversationAdapter?.run {
				// keyAt gives the adapter position of the i-th selected row. getOrNull skips
				// positions that no longer exist in the list.
				for (i in 0 until selectedPositions.size()) {
					conversations.getOrNull(selectedPositions.keyAt(i))?.id?.let { id -> viewModel.deleteConversation(id) }
				}
			}
			// Hidden at once; the selection itself is cleared when the removal results arrive.
			binding.selectedDeleteMessage.visibility = View.GONE
		}

		val back = binding.messageGoBack
		back.setOnClickListener {
			finish()
		}

		viewModel.run {
			conversationsResult.observe(this@ConversationsActivity) {
				val response = it.first
				val isRefresh = it.second
				binding.swipeRefreshMessages.isRefreshing = false
				// An empty page shows the empty state only on a refresh or when nothing is listed
				// yet. For example, an empty page 3 with rows already shown goes to the else
				// branch, adds nothing and leaves the list visible.
				if (response?.conversions?.isEmpty() == true && (isRefresh == true || conversationAdapter?.conversations.isNullOrEmpty())) {
					binding.vNoMessages.visibility = View.VISIBLE
					binding.messageRecyclerView.visibility = View.GONE
				} else {
					binding.vNoMessages.visibility = View.GONE
					val data = ArrayList<ConversationUIModel>()
					response?.conversions?.map { data2 -> ConversationUIModelKt.conversationToUiModel(data2, currentUserId) }?.let { data.addAll(it) }
					// keep only the first conversation for each id
					val noDupData = ArrayList(data.filterIndexed { index, t -> data.indexOfFirst { it.id == t.id } == index })
					binding.messageRecyclerView.visibility = View.VISIBLE

					conversationAdapter?.run {
						// The selection is cleared because positions change once the data is
						// replaced or extended.
						clearSelection()
						if (isRefresh == true) {
							conversations.clear()
						}
						conversations.addAll(noDupData)
						notifyDataSetChanged()
					} ?: run {
						conversationAdapter = ConversationsAdapter(this@ConversationsActivity, noDupData)
						binding.messageRecyclerView.adapter = conversationAdapter
					}
				}
			}

			conversationTarget.observe(this@ConversationsActivity) {
				// Clearing the text makes the watcher hide the search results and show the list
				// again.
				binding.searchAreaFollower.setText("")
				val model = it!!.response.data?.let { data -> ConversationUIModelKt.conversationToUiModel(data, currentUserId) }
					?: ConversationUIModel.fromNoConversation(it.userId, it.username, it.avatar ?: "")
				Intent(applicationContext, MessagesActivity::class.java)
					.apply {
						putExtra("model", model)
						startActivity(this)
					}
			}

			userSearchResults.observe(this@ConversationsActivity) {
				userSearchAdapter?.run {
					val common = it
					// Appends to the existing results; clearing for a new keyword happens in
					// searchUsers on page 1.
					items.addAll(common)
					notifyDataSetChanged()
				} ?: run {
					userSearchAdapter = UserSearchAdapter(
						this@ConversationsActivity,
						it.toMutableList(),
						UserSearchItemListener(this@ConversationsActivity)
					)
					binding.searchUserRecylerView.adapter = userSearchAdapter
				}
			}

			conversationRemovedResult.observe(this@ConversationsActivity) {
				conversationAdapter?.run {
					// The second value is the removed conversation's id. Removing by id rather
					// than by position keeps each removal on the right row, whatever order the
					// results arrive in.
					val id = it.second
					clearSelection()
					val index = conversations.indexOfFirst { t -> t.id == id }
					if (index >= 0) {
						conversations.removeAt(index)
						notifyItemRangeRemoved(index, 1)
					}
					// Once the last conversation is removed, the empty state is shown.
					binding.vNoMessages.visibility = if (conversations.size > 0) View.GONE else View.VISIBLE
				}
			}

			loadingLiveData.observe(this@ConversationsActivity) {
				if (it) {
					binding.messageAvlIndicatorProgress.visibility = View.VISIBLE
				} else {
					binding.messageAvlIndicatorProgress.visibility = View.GONE
					// The search field is re-enabled only when loading ends.
					binding.searchAreaFollower.isEnabled = true
				}
			}
			errorLiveData.observe(this@ConversationsActivity) {
				MessageHelper.showMessage(this@ConversationsActivity, ApiHelperExtensionsKt.asResponseErrorV3(it).message, null)
			}

			errors.observe(this@ConversationsActivity) {
				// A 404 from the search means no users matched: the results are cleared and the
				// label is shown. Any other error is shown as a message.
				if (it is HttpException && it.code() == 404) {
					userSearchAdapter?.run {
						items.clear()
						notifyDataSetChanged()
					}
					binding.tvNoUsersSearch.visibility = View.VISIBLE
				} else {
					MessageHelper.showMessage(this@ConversationsActivity, ApiHelperExtensionsKt.asResponseErrorV3(it).message, null)
				}
			}
		}
	}

	/** Opens (or starts) the conversation with a user picked from the search. */
	fun openConversationWith(user: UserSearchChatUIModel) {
		// The result arrives through conversationTarget, which opens MessagesActivity.
		viewModel.openConversation(user.id, user.username, null, user.image)
	}

	override fun onDestroy() {
		// Released so the layout is not held after destruction; any later access through binding
		// throws.
		_binding = null
		super.onDestroy()
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
		// The back key is routed through onBackPressed and consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackPressed()
			return true
		}
		return super.onKeyDown(keyCode, event)
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// Shows the refresh spinner and reloads page 1; the new intent's extras are not read here.
		binding.swipeRefreshMessages.isRefreshing = true
		loadConversations(true)
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so the list is replaced with fresh data after returning from
		// MessagesActivity.
		loadConversations(true)
	}
}
