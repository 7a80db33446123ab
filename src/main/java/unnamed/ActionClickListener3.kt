package unnamed

import android.content.Context
import android.view.View
import com.evnetia.androidside.api.common.CommentModel
import com.evnetia.androidside.ui.model.settings.BlockedUserUIModel
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState
import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity
import com.evnetia.androidside.util.widget.HeightWrappingViewPager

/**
 * One listener serves several click targets. actionId picks the branch, and owner and argument are
 * cast to the types that branch expects, so a mismatched pair throws ClassCastException on click.
 */
class ActionClickListener3 : View.OnClickListener {
    val actionId : Int
    val owner : Any
    val argument : Any

    constructor (actionId : Int,  owner : Any, argument : Any){
        this.actionId = actionId
        this.owner = owner
        this.argument = argument
    }

    override fun onClick(v: View?) {
        // Every actionId other than 0 to 3 falls through to the onboarding branch.
        when(actionId){
            0 -> (this.owner as CommentAdapter).onArticleClick(argument as CommentModel)
            1 -> {
                val childViewState = argument as CommentChildViewState
                val owner = this.owner as CommentMoreDialogFragment
                val viewModel = owner.viewModel.value as CommentViewModel
                // Logged-out users get only the login-required event and no block request is sent.
                if (viewModel.userProfileManager2.isUserLogin()) {
                    // Throws if the child view state has no userId.
                    BaseViewModel.subscribeRequest(viewModel, viewModel.profileDataSource.blockUser(childViewState.userId!!)
                        .g(ChildViewStateAction(childViewState, 0)), null, viewModel.reportMessage, null, 10)
                } else {
                    viewModel.loginRequiredEvent.k(Unit)
                }
                // Runs on both the logged-in and logged-out paths.
                owner.dismiss()
            }

            2 -> (owner as Function1<ListItem, Unit>)(argument as ListItem)
            3 -> (owner as Function1<BlockedUserUIModel, Unit>)(argument as BlockedUserUIModel)
            else -> {
                val context = argument as Context
                val owner = owner as ReelsOnboardingDialog
                val currentItem = (owner.getBinding().viewPager as HeightWrappingViewPager).getCurrentItem()
                val adapter = (owner.getBinding().viewPager as HeightWrappingViewPager).getAdapter() as ReelsOnboardingDialog.ReelsPager
                // The onboarding pager has three pages; the last one opens the reels screen
                if (currentItem == 2) {
                    val argument = ReelsActivity.INITIAL_INDEX
                    context!!.startActivity(ReelsActivity.IntentFactory.createIntent(context, null))
                    owner.dismiss()
                } else {
                    // Any earlier page advances by one, for example from index 1 to 2.
                    val owner = owner.getBinding().viewPager as HeightWrappingViewPager
                    (owner.setCurrentItem(owner.getCurrentItem() + 1))
                }
            }
        }
    }
}
