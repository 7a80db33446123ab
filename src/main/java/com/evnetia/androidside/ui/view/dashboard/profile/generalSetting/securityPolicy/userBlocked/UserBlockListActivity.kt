/*
 * Shows the current user's blocked accounts and keeps the list in step with the ProfileViewModel
 * flows it observes. Each blocked-users emission is mapped to BlockedUserUIModel rows and replaces
 * the adapter list. Each unblock result removes the matching row locally. Errors from the view
 * model and from the adapter reach one error observer, which shows a message and finishes the
 * screen. Pull-to-refresh clears the list and loads it again.
 */
package com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.userBlocked

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnetia.androidside.R
import com.evnetia.androidside.api.ApiHelperExtensionsKt
import com.evnetia.androidside.api.common.ImageKt
import com.evnetia.androidside.ui.model.settings.BlockedUserUIModel
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileViewModel
import unnamed.ActivityUserBlockedListBinding
import unnamed.BaseActivity
import unnamed.BlockedUserAdapter
import unnamed.BlockedUserClickHandler
import unnamed.FlowObserver
import unnamed.Validator

class UserBlockListActivity : BaseActivity() {

    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Nullable so onDestroy can drop the view hierarchy; the observers and the empty-state helper
     * dereference it with !!.
     */
    private var binding: ActivityUserBlockedListBinding? = null

    private lateinit var profileAdapter: BlockedUserAdapter

    private lateinit var toolBar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserBlockedListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Every emission stops the refresh spinner and replaces the whole list; a user with no
        // avatar gets a null image.
        FlowObserver.observe(this, viewModel.blockedUsers) {
            binding!!.swipeRefreshBlocked.isRefreshing = false
            profileAdapter.submitList(it.users.map { user ->
                BlockedUserUIModel(
                    id = user.id,
                    username = user.username,
                    name = user.name,
                    image = user.avatar?.let { ImageKt.getStandardImage(it) }
                )
            })
        }

        // A result with a null id changes nothing; otherwise a mutable copy is edited because
        // currentList is read-only, and submitting the copy lets the adapter diff against the old
        // list.
        FlowObserver.observe(this, viewModel.unblockResult) {
            it.id?.let { id ->
                val newList = profileAdapter.currentList.toMutableList()
                val blockedUserIndex = newList.indexOfFirst { user ->
                    id == user.id
                }
                // indexOfFirst gives -1 when no row has that id, so nothing is removed, but the
                // unchanged copy is still submitted.
                if (blockedUserIndex >= Companion.ZERO_VALUE) {
                    newList.removeAt(blockedUserIndex)
                }
                profileAdapter.submitList(newList)
            }
        }

        FlowObserver.observe(this, viewModel.loadingLiveData) {
            if (it) {
                binding!!.avlIndicatorProgressUserBlocked.visibility = View.VISIBLE
            } else {
                binding!!.avlIndicatorProgressUserBlocked.visibility = View.GONE
            }
        }

        FlowObserver.observe(this, viewModel.errorLiveData) {
            binding!!.swipeRefreshBlocked.isRefreshing = false
            // The lambda passed to showError finishes this activity.
            Validator.showError(this, ApiHelperExtensionsKt.asResponseErrorV3(it).message) { finish() }
        }

        binding!!.recyclerUserBlocked.layoutManager = LinearLayoutManager(applicationContext)
        profileAdapter = BlockedUserAdapter(
            context = this,
            onBlockUserClick = BlockedUserClickHandler(this),
            updateEmptyState = {
                updateEmptyState(this@UserBlockListActivity)
            }
        )
        binding!!.recyclerUserBlocked.adapter = profileAdapter
        // Adapter-side block errors are posted into errorLiveData, so they go through the same
        // observer as view-model errors.
        profileAdapter.setListener(onUserBlockError = {
            viewModel.errorLiveData.postValue(it)
        })
        supportActionBar?.hide()
        viewModel.loadBlockedUsers("me")
        toolBar = binding!!.toolBar4SecurityAndPolicy.root
        toolBar.title = getString(R.string.blockedAccounts)
        toolBar.setTitleTextAppearance(this, R.style.SemiBoldTextAppearance)
        // The toolbar becomes the action bar only after its title and style are set; the up arrow
        // it enables is handled by onSupportNavigateUp.
        setSupportActionBar(toolBar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.show()
        toolBar.setOnClickListener { }
        // Clearing first empties the screen while the reload runs; the spinner stops in the
        // blocked-users or error observer.
        binding!!.swipeRefreshBlocked.setOnRefreshListener {
            profileAdapter.submitList(arrayListOf())
            viewModel.loadBlockedUsers("me")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    companion object {
        const val ZERO_VALUE = 0

        /**
         * Called by the adapter through updateEmptyState; INVISIBLE hides the placeholder but
         * keeps its layout space, unlike GONE.
         */
        private fun updateEmptyState(activity: UserBlockListActivity) {
            if (activity.profileAdapter.currentList.isEmpty()) {
                activity.binding!!.tvBlockedEmpty.visibility = View.VISIBLE
                activity.binding!!.tvBlockedEmpty.text = activity.getString(R.string.blocked_list_empty_placeholder)
            } else {
                activity.binding!!.tvBlockedEmpty.visibility = View.INVISIBLE
                activity.binding!!.tvBlockedEmpty.text = ""
            }
        }
    }
}
