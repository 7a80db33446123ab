/*
 * Routes a click to one handler chosen by an integer action id, casting the stored owner and
 * argument to the types that handler expects. Ids 0 to 3 act on comments or call a callback; any
 * other id advances an onboarding pager. A wrong owner or argument type throws ClassCastException
 * only when the click happens.
 */
package unnamed

import android.content.Context
import android.view.View
import com.evnetia.androidside.api.common.CommentModel
import com.evnetia.androidside.ui.model.settings.BlockedUserUIModel
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState
import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity
import androidx.lifecycle.ViewModelProvider

class ActionClickListener3 : View.OnClickListener {
    val actionId : Int
    val owner : Any
    /**
     * The required type depends on actionId, for example CommentModel for 0 and Context for the
     * pager case.
     */
    val argument : Any

    constructor (actionId : Int,  owner : Any, argument : Any){
        this.actionId = actionId
        this.owner = owner
        this.argument = argument
    }

    override fun onClick(v: View?) {
        when(actionId){
            0 -> (this.owner as CommentAdapter).onArticleClick(argument as CommentModel)
            1 -> {
                val childViewState = argument as CommentChildViewState
                val owner = this.owner as CommentMoreDialogFragment
                // The dialog's view model is its activity's (activityViewModels).
                val viewModel = ViewModelProvider(owner.requireActivity())[CommentViewModel::class.java]
                // Logged-out users get only the login-required event and no block request is sent;
                // the server's message goes to reportMessage.
                viewModel.blockUser(childViewState)
                // The dialog closes right after the request is started, without waiting for a
                // result.
                owner.dismiss()
            }

            // Generic casts are unchecked, so a callback with another parameter type fails only
            // when called.
            2 -> (owner as Function1<ListItem, Unit>)(argument as ListItem)
            3 -> (owner as Function1<BlockedUserUIModel, Unit>)(argument as BlockedUserUIModel)
            else -> {
                val context = argument as Context
                val owner = owner as ReelsOnboardingDialog
                val currentItem = owner.vi.vpPager.currentItem
                // The onboarding pager has three pages; the last one opens the reels screen
                if (currentItem == 2) {
                    context.startActivity(ReelsActivity.Companion.IntentFactory.createIntent(context, null))
                    owner.dismiss()
                } else {
                    // Page 0 moves to 1 and page 1 to 2.
                    owner.vi.vpPager.currentItem = owner.vi.vpPager.currentItem + 1
                }
            }
        }
    }
}
