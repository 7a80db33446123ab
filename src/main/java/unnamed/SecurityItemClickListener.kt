/*
 * Serves as the security list's click callback, taking the tapped model and its index. It maps the
 * model's page type to an intent for the matching screen and starts it from the hosting activity.
 */
package unnamed

import android.content.Intent
import com.evnetia.androidside.ui.model.settings.SecurityPrivacyUIModel
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.SecurityAndPolicyActivity
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.SecurityAndPolicyActivity.SecurityPolicyPageType
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.changePassword.ChangePasswordActivity
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.deleteAccount.DeleteAccountActivity
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.userBlocked.UserBlockListActivity

/** A tap on a security and privacy item opens its page. */
class SecurityItemClickListener(val activity: SecurityAndPolicyActivity) : (SecurityPrivacyUIModel, Int) -> Unit {
    override fun invoke(model: SecurityPrivacyUIModel, index: Int) {
        // A when used as a value over the enum must cover every constant. A new page type will not
        // compile until it gets a branch here.
        val intent = when (model.pageTypes) {
            SecurityPolicyPageType.CHANGE_PASS -> Intent(activity, ChangePasswordActivity::class.java)
            // The policy page reuses TermsActivity, switched to its privacy content by
            // EXTRA_PRIVACY set to true.
            SecurityPolicyPageType.SECURITY_POLICY -> Intent(activity, TermsActivity::class.java).putExtra(TermsActivity.EXTRA_PRIVACY, true)
            SecurityPolicyPageType.BLOCKED_USERS -> Intent(activity, UserBlockListActivity::class.java)
            // Delete and freeze open the same screen, and no extra tells it which item was tapped.
            SecurityPolicyPageType.DELETE_ACCOUNT, SecurityPolicyPageType.FREEZE_ACCOUNT -> Intent(activity, DeleteAccountActivity::class.java)
        }
        activity.startActivity(intent)
    }
}
