/*
 * Appends each page of the user's comments to activity.comments, clearing that list first while
 * isCommentsFirstLoad is set. It advances commentPage only when the pagination reports another
 * page. The first call, when commentAdapter is null, creates the adapter from activity.comments
 * and attaches it with a LinearLayoutManager. Later calls only notify that adapter.
 */
package unnamed

import com.evnetia.androidside.api.PaginationModel
import com.evnetia.androidside.api.common.CommentModel
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity

/** A page of the user's comments: the first fills the comments tab's list, later ones are added. */
class UserCommentsObserver(val activity: ProfileActivity) : (Pair<List<CommentModel>, PaginationModel>) -> Unit {
    override fun invoke(page: Pair<List<CommentModel>, PaginationModel>) {
        if (activity.isCommentsFirstLoad) {
            activity.comments.clear()
        }
        activity.comments.addAll(page.first)
        activity.isCommentsFirstLoad = false
        // commentPage stays put on the last page, e.g. page 3 with hasNextPage false stays 3.
        if (page.second.hasNextPage) activity.commentPage++
        val adapter = activity.commentAdapter
        if (adapter == null) {
            val created = CommentCallbacks(activity, activity.comments)
            activity.commentAdapter = created
            activity.binding.userCommentRecyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
            activity.binding.userCommentRecyclerView.adapter = created
        } else {
            adapter.notifyDataSetChanged()
        }
        // The comments tab is brought forward only when tab 1 is current.
        if (activity.currentTab == 1) activity.showCommentsTab()
    }
}
