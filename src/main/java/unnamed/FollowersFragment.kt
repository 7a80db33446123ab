/*
 * Shows a paged list of the users who follow the profile whose id arrives as the host activity's
 * "USER_ID" extra. onViewCreated first works out that id and whether it belongs to the signed-in
 * user. It then builds the adapter with follow and unfollow callbacks that forward row taps to
 * FollowViewModel, subscribes to the view model's flows and requests the first page. Each page
 * result appends rows and records the next page number and whether more pages exist, state that
 * paging goes through via isLastPage and loadFollowers. The binding is only set between
 * onCreateView and onDestroyView.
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
import com.evnetia.androidside.api.profile.UserModel
import com.evnetia.androidside.api.profile.UserProfileManager
import javax.inject.Inject

class FollowersFragment: BaseInjectFragment(3) {
    private var binding: FragmentFollowerBinding? = null
    val viewModel: FollowViewModel by viewModels()

    @Inject
    lateinit var profileManager: UserProfileManager
    private lateinit var userFollowAdapter: UserFollowAdapter
    private val users = ArrayList<UserModel>()
    /**
     * isLastPage stays false until a result reports no next page; nextPage starts at 1 and is then
     * replaced by the server's page plus one.
     */
    var isLastPage = false
    private var nextPage = 1
    private var isOwnProfile = false
    private lateinit var userId: String
    private lateinit var myId: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentFollowerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the fragment has no activity or the activity was started without the
        // extra.
        userId = activity?.intent?.getStringExtra("USER_ID")!!

        // A signed-in user viewing their own followers gets rows without follow buttons, through
        // showButton below.
        isOwnProfile = profileManager.isUserLogin() && (userId == profileManager.user?.id)
        myId = profileManager.user?.id ?: ""


        binding!!.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            recyclerUserFollower.layoutManager = layoutManager
            userFollowAdapter = UserFollowAdapter(context = requireContext(),
                showButton = !isOwnProfile,
                users = users,
                myId = myId,
                followHandler = FollowHandler(this@FollowersFragment),
                unfollowHandler = UnfollowHandler(this@FollowersFragment)
            )
            recyclerUserFollower.adapter = userFollowAdapter

            recyclerUserFollower.addOnScrollListener(PaginationScrollListener(this@FollowersFragment, recyclerUserFollower.layoutManager))
        }


        FlowObserver.observe(this, viewModel.followResult) { response ->

            val hasNextPage = response!!.pagination?.let {
                nextPage = it.page + 1
                it.hasNextPage
            } ?: false
            isLastPage = !hasNextPage
            val data = response.data!!
            userFollowAdapter.items.addAll(data)
            // The page's rows were inserted after the earlier ones (the count given was the whole list's).
            userFollowAdapter.notifyItemRangeInserted(userFollowAdapter.items.size - data.size, data.size)

            // The empty message shows only when no rows exist after appending, such as a first
            // page that returns no users.
            if(userFollowAdapter.items.size > 0){
                binding!!.recyclerUserFollower.visibility = View.VISIBLE
                binding!!.tvFollowEmpty.visibility = View.INVISIBLE
            }
            else{
                binding!!.recyclerUserFollower.visibility = View.INVISIBLE
                binding!!.tvFollowEmpty.visibility = View.VISIBLE
                binding!!.tvFollowEmpty.text = getString(R.string.no_followers_for_user)
            }
        }

        FlowObserver.observe(this, viewModel.errorLiveData) { e ->
            val error = ApiHelperExtensionsKt.asResponseError(e!!)
            Validator.showError(requireActivity(), error.message, null)
        }

        FlowObserver.observe(this, viewModel.loadingLiveData) { loading ->
            if(loading!!){
                binding!!.avlIndicatorProgressFollower.visibility = View.VISIBLE
            }
            else{
                binding!!.avlIndicatorProgressFollower.visibility = View.GONE
            }
        }

        FlowObserver.observe(this, viewModel.followStatus) { data ->
            userFollowAdapter.markFollowed(data.id!!)
        }

        FlowObserver.observe(this, viewModel.unfollowStatus) { data ->
            userFollowAdapter.markUnfollowed(data.id!!)
        }
        loadFollowers()
    }

    /**
     * Checks the list handed to the adapter, not the adapter's items property.
     */
    fun hasItems() = users.isNotEmpty()

    fun loadFollowers(){
        // Passing nextPage makes repeated calls fetch successive pages; on one's own profile the
        // id is read again from profileManager and an IllegalStateException is thrown if no user
        // is available.
        viewModel.loadFollowers(if(isOwnProfile) profileManager.user?.id ?: throw IllegalStateException("User not available") else userId, nextPage)
    }

}

/** The follow button of a followers row. */
class FollowHandler(private val fragment: FollowersFragment) : (String) -> Unit {
    /**
     * The outcome comes back through followStatus, which onViewCreated observes.
     */
    override fun invoke(id: String) = fragment.viewModel.follow(id)
}

/** The unfollow button of a followers row. */
class UnfollowHandler(private val fragment: FollowersFragment) : (String) -> Unit {
    override fun invoke(id: String) = fragment.viewModel.unfollow(id)
}
