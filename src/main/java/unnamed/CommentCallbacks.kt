package unnamed

import android.content.Intent
import com.evnetia.androidside.api.common.CommentModel
import com.evnetia.androidside.api.PaginationModel
import com.evnetia.androidside.api.profile.CommentResponse
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentActivity
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity

/**
 * The profile's comments tab: a user's comments; a comment's article title opens the article, the
 * comment itself opens it among the article's comments.
 */
class CommentCallbacks(val activity: ProfileActivity, comments: ArrayList<CommentModel>) : CommentAdapter(activity, comments) {

    override fun onArticleClick(commentModel: CommentModel) {
        val legacyId = commentModel.article?.legacyId ?: return
        activity.startActivity(ArticleActivity.createIntent(activity, listOf(legacyId)))
    }

    override fun onItemClick(commentModel: CommentModel) {
        val legacyId = commentModel.article?.legacyId ?: return
        val intent = Intent(activity, CommentActivity::class.java)
        intent.putExtra("arg_legacy_id", legacyId)
        intent.putExtra("arg_comment_id", commentModel.id)
        activity.startActivity(intent)
    }

    companion object {
        /** A page of the user's comments as the view model's commentPage holds it. */
        @JvmField
        val onLoaded: (CommentResponse) -> Pair<List<CommentModel>, PaginationModel> = { response ->
            Pair(response.data ?: emptyList(), response.pagination ?: PaginationModel())
        }
    }
}
