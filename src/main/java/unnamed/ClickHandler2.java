/*
 * Runs one of five actions on the activity that owns this listener, chosen by the action kind
 * fixed at construction. Each branch casts the owner to the activity type its kind expects, so a
 * mismatched pair fails with a ClassCastException on the first click. Kind 0 reloads comments, 1
 * selects a navigation item, 2 shows a delete or freeze confirmation, 3 logs an analytics event
 * and opens the articles tab, and any other value goes back from the Zekiye screen.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.os.BundleKt;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentActivity;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.SecurityAndPolicyActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.deleteAccount.DeleteAccountActivity;
import com.evnetia.androidside.ui.view.dashboard.zekiye.ZekiyeActivity;

/**
 * Click listener shared by several activities; {@code actionKind} selects which action runs on the
 * owning activity.
 */
public final class ClickHandler2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values other than 0 to 3 all take the default branch.
     */
    public final int actionKind;
    /**
     * The activity the listener acts on; its runtime type must match what actionKind expects.
     */
    public final ComponentActivity owner;

    public ClickHandler2(ComponentActivity owner, int actionKind) {
        this.actionKind = actionKind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ComponentActivity o = owner;
        switch (actionKind) {
            // Reloads the comment list through the activity's view model.
            case 0: {
                CommentActivity commentActivity = (CommentActivity) o;
                Intrinsics.checkNotNullParameter(commentActivity, "this$0");
                CommentViewModel.loadComments(commentActivity.getViewModel(), null, null, 3);
                break;
            }
            case 1: {
                DashboardActivity dashboardActivity = (DashboardActivity) o;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                ActivityDashboardBinding binding = dashboardActivity.getBinding();
                // Throws if the activity's binding is still null, so this click must come after
                // the binding is set.
                Intrinsics.checkNotNull(binding);
                binding.vNavigation.setSelectedItemId(R.id.navigation_evnetia_fab);
                break;
            }
            case 2: {
                int i = DeleteAccountActivity.DEFAULT_MODE;
                DeleteAccountActivity deleteAccountActivity = (DeleteAccountActivity) o;
                Intrinsics.checkNotNullParameter(deleteAccountActivity, "this$0");

                // The page type decides which warning dialog appears; any other type shows nothing
                // and the click does nothing.
                SecurityAndPolicyActivity.SecurityPolicyPageType requestSecurityPageType = deleteAccountActivity.pageType;
                if (requestSecurityPageType == SecurityAndPolicyActivity.SecurityPolicyPageType.DELETE_ACCOUNT) {
                    // Dialog texts come from string resources, and confirming runs the delete
                    // action bound to this activity.
                    DialogActionModel dialogActionModel = new DialogActionModel();
                    dialogActionModel.title = deleteAccountActivity.getString(R.string.delete_account_warning_title);
                    dialogActionModel.confirmText = deleteAccountActivity.getString(R.string.delete_account_warning_delete);
                    dialogActionModel.cancelText = deleteAccountActivity.getString(R.string.delete_account_warning_cancel);
                    dialogActionModel.onConfirm = new DeleteAccountActivity.DeleteConfirmedAction(deleteAccountActivity);
                    new ConfirmationDialog(deleteAccountActivity, dialogActionModel).show();
                } else if (requestSecurityPageType == SecurityAndPolicyActivity.SecurityPolicyPageType.FREEZE_ACCOUNT) {
                    // Same dialog as the delete case, but with the freeze texts and the freeze
                    // action on confirm.
                    DialogActionModel dialogActionModel = new DialogActionModel();
                    dialogActionModel.title = deleteAccountActivity.getString(R.string.freeze_account_warning_title);
                    dialogActionModel.confirmText = deleteAccountActivity.getString(R.string.freeze_account_warning_delete);
                    dialogActionModel.cancelText = deleteAccountActivity.getString(R.string.freeze_account_warning_cancel);
                    dialogActionModel.onConfirm = new DeleteAccountActivity.FreezeConfirmedAction(deleteAccountActivity);
                    new ConfirmationDialog(deleteAccountActivity, dialogActionModel).show();
                }
                break;
            }
            case 3: {
                ProfileActivity profileActivity = (ProfileActivity) o;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");

                // Logs a user_actions event carrying a category and an action pair before the tab
                // changes.
                Analytics analytics = Analytics.INSTANCE;
                Pair<String, String> eventGA = new Pair<>("event_category", "Account Actions");
                Pair<String, String> eventGAAction = new Pair<>("event_action", "Contents Opened");
                Bundle bundle = BundleKt.bundleOf(eventGA, eventGAAction);
                analytics.getClass();
                Analytics.logEvent(bundle, "user_actions");

                // Sets the current tab first, then shows the articles tab.
                profileActivity.setCurrentTab(2);
                profileActivity.showArticlesTab();
                break;
            }
            // Reached by any kind not matched above; the owner must be a ZekiyeActivity or the
            // cast throws.
            default: {
                int i = ZekiyeActivity.INITIAL_INDEX;
                ComponentActivity zekiyeActivity = (ZekiyeActivity) o;
                Intrinsics.checkNotNullParameter(zekiyeActivity, "this$0");
                // Uses the activity's own back handling, so the result is whatever that activity
                // does on back.
                zekiyeActivity.onBackPressed();
            }
        }
    }
}
