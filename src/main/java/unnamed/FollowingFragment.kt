/*
 * Shows a paged list of the users a profile follows, asking FollowViewModel for one page at a time
 * and appending each page to UserFollowAdapter. onViewCreated reads the profile id from the
 * hosting activity's intent, builds the adapter and an endless scroll listener, subscribes to the
 * view model's flows, then requests the first page. Each received page advances nextPage and sets
 * isLastPage. Follow and unfollow results update adapter rows by user id.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnetia.androidside.R
import com.evnetia.androidside.api.ApiHelperExtensionsKt
import android.widget.Toast
import com.evnetia.androidside.api.profile.UserModel
import com.evnetia.androidside.api.profile.UserProfileManager
import javax.inject.Inject

class FollowingFragment : BaseInjectFragment(4) {

    @Inject
    lateinit var profileManager: UserProfileManager

    private lateinit var userFollowAdapter: UserFollowAdapter

    private val viewModel: FollowViewModel by viewModels()

    /**
     * Handed to the adapter at construction; the scroll listener's hasItems checks this list.
     */
    private val users: ArrayList<UserModel> = arrayListOf()
    var isLastPage = false
    /**
     * Starts at 1 and becomes pagination.page + 1 after each result, so a response for page 2 sets
     * it to 3.
     */
    var nextPage = 1

    private var isOwnProfile: Boolean = false
    private lateinit var userId: String
    private lateinit var myId: String

    private var binding: FollowingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FollowingBinding.bind(inflater.inflate(R.layout.fragment_following, container, false)).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws if there is no activity, no intent or no "USER_ID" extra.
        userId = activity?.intent?.getStringExtra("USER_ID")!!

        // True only when someone is logged in and the shown profile is theirs; the adapter then
        // hides its follow buttons.
        isOwnProfile = profileManager.isUserLogin() && userId == profileManager.user?.id

        myId = profileManager.user?.id ?: ""

        userFollowAdapter = UserFollowAdapter(
            context = requireContext(),
            showButton = !isOwnProfile,
            users = users,
            myId = myId,
            followHandler = { viewModel.follow(it) },
            unfollowHandler = { viewModel.unfollow(it) }
        )
        binding!!.recyclerUserFollowing.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = userFollowAdapter
            addOnScrollListener(object : EndlessScrollListener(layoutManager as LinearLayoutManager) {
                // Also reports loading on the last page, so loadMore is not called once no pages
                // remain.
                override fun isLoading() = isLastPage || viewModel.isLoading()
                override fun hasItems() = users.isNotEmpty()
                override fun loadMore() = loadNextPage()
            })
        }

        FlowObserver.observe(this, viewModel.userFollowings) {
            it.pagination?.let { pagination ->
                nextPage = pagination.page + 1
                isLastPage = pagination.hasNextPage.not()
            } ?: kotlin.run {
                isLastPage = true
            }

            val data = it.data!!
            val items = userFollowAdapter.items
            items.addAll(data)
            // The start index is the size before adding; with 10 items and 5 new ones, rows 10 to
            // 14 are inserted.
            userFollowAdapter.notifyItemRangeInserted(items.size - data.size, data.size)

            updateEmptyState()
        }

        FlowObserver.observe(this, viewModel.errorLiveData) { error ->
            Toast.makeText(requireContext(), ApiHelperExtensionsKt.asResponseError(error).message, Toast.LENGTH_SHORT).show()
        }
        FlowObserver.observe(this, viewModel.loadingLiveData) { isLoading ->
            binding!!.avlIndicatorProgressFollowing.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        FlowObserver.observe(this, viewModel.followStatus) {
            userFollowAdapter.markFollowed(it.id!!)
        }
        FlowObserver.observe(this, viewModel.unfollowStatus) {
            userFollowAdapter.markUnfollowed(it.id!!)
        }

        // Requests page 1; later pages come from the scroll listener.
        loadNextPage()
    }

    fun loadNextPage() {
        viewModel.loadUserFollowings(
            when(isOwnProfile) {
                true -> {
                    // Throws if the logged-in user is gone by the time this page is requested.
                    profileManager.user?.id ?: throw IllegalStateException("User not available")
                }
                else -> userId
            }, nextPage
        )
    }

    fun updateEmptyState() {
        if (userFollowAdapter.items.size > 0) {
            binding!!.recyclerUserFollowing.visibility = View.VISIBLE
            binding!!.tvFollowEmpty.visibility = View.INVISIBLE
        } else {
            binding!!.recyclerUserFollowing.visibility = View.INVISIBLE
            binding!!.tvFollowEmpty.visibility = View.VISIBLE
            binding!!.tvFollowEmpty.text = getString(R.string.user_doesnt_follow_anyone)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; code using binding!! must run between onCreateView and this
        // call.
        binding = null
    }
}
