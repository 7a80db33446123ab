/*
 * Click callback for the list on the account deletion screen. Given a tapped position, it switches
 * the screen from the list to an input form set up for deleting or for freezing the account. The
 * item is read again from the activity's uiModels by position, and the ordinal of its page type
 * picks the branch. Both branches set the toolbar title, clear the input, hide progress and list,
 * show the form root, record pageType, then set the title, input label and button text.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.model.settings.SecurityPrivacyUIModel;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.SecurityAndPolicyActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.deleteAccount.DeleteAccountActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin two-argument lambda bound to one activity, so it can be passed wherever a (model,
 * position) callback is expected.
 */
public final class ConfigureUiAction extends Lambda implements Function2 {

    final DeleteAccountActivity activity;

    public ConfigureUiAction(DeleteAccountActivity deleteAccountActivity) {
        super(2);
        this.activity = deleteAccountActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only null-checked. The page type comes from
        // uiModels.get(position), so position must be a valid index into that list or get throws
        // IndexOutOfBoundsException.
        SecurityPrivacyUIModel securityPrivacyUIModel = (SecurityPrivacyUIModel) obj;
        int position = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(securityPrivacyUIModel, "<anonymous parameter 0>");
        ArrayList uiModels = this.activity.uiModels;
        // uiModels is a late-initialized property; reading it before the activity assigns it
        // throws UninitializedPropertyAccessException, so the throw null after it is never
        // reached.
        if (uiModels == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uiModels");
            throw null;
        }
        SecurityAndPolicyActivity.SecurityPolicyPageType pageTypes = ((SecurityPrivacyUIModel) uiModels.get(position)).getPageTypes();
        int ordinal = pageTypes.ordinal();
        // Ordinal 3 sets up the delete form and ordinal 4 the freeze form. Any other ordinal
        // leaves the screen as it is and only returns Unit.
        if (ordinal == 3) {
            DeleteAccountActivity deleteAccountActivity = this.activity;
            Toolbar toolbar = deleteAccountActivity.toolBar;
            // toolBar is late-initialized too and must be assigned before a click arrives.
            if (toolbar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolBar");
                throw null;
            }
            toolbar.setTitle(deleteAccountActivity.getString(R.string.delete_account_button));
            DeleteAccountBinding binding = deleteAccountActivity.binding;
            // binding is checked before each use, so a null binding throws NullPointerException
            // here before any view changes.
            Intrinsics.checkNotNull(binding);
            // Clearing the input keeps text typed for an earlier choice out of this form.
            binding.inputText.setText("");
            DeleteAccountBinding binding2 = deleteAccountActivity.binding;
            Intrinsics.checkNotNull(binding2);
            View viewProgress = binding2.progress;
            Intrinsics.checkNotNullExpressionValue(viewProgress, "progress");
            // 8 is View.GONE, so progress and list take no layout space; the 0 further down is
            // View.VISIBLE for the form root.
            viewProgress.setVisibility(8);
            DeleteAccountBinding binding3 = deleteAccountActivity.binding;
            Intrinsics.checkNotNull(binding3);
            View viewRecyclerAccountDelete = binding3.recyclerAccountDelete;
            Intrinsics.checkNotNullExpressionValue(viewRecyclerAccountDelete, "recyclerAccountDelete");
            viewRecyclerAccountDelete.setVisibility(8);
            DeleteAccountBinding binding4 = deleteAccountActivity.binding;
            Intrinsics.checkNotNull(binding4);
            View viewClRoot = binding4.clRoot;
            Intrinsics.checkNotNullExpressionValue(viewClRoot, "clRoot");
            viewClRoot.setVisibility(0);
            // Apart from views, the activity's pageType is the only state this branch changes, and
            // it records which action the form now shows.
            deleteAccountActivity.pageType = SecurityAndPolicyActivity.SecurityPolicyPageType.DELETE_ACCOUNT;
            DeleteAccountBinding binding5 = deleteAccountActivity.binding;
            Intrinsics.checkNotNull(binding5);
            String string = deleteAccountActivity.getString(R.string.delete_account_title);
            binding5.titleText.setText(string);
            DeleteAccountBinding binding6 = deleteAccountActivity.binding;
            Intrinsics.checkNotNull(binding6);
            String string2 = deleteAccountActivity.getString(R.string.delete_account_input_title);
            binding6.inputTitleText.setText(string2);
            DeleteAccountBinding binding7 = deleteAccountActivity.binding;
            Intrinsics.checkNotNull(binding7);
            // The toolbar title and the button share the delete_account_button string.
            binding7.actionButton.setText(deleteAccountActivity.getString(R.string.delete_account_button));
        } else if (ordinal == 4) {
            DeleteAccountActivity deleteAccountActivity2 = this.activity;
            Toolbar toolbar2 = deleteAccountActivity2.toolBar;
            if (toolbar2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolBar");
                throw null;
            }
            toolbar2.setTitle(deleteAccountActivity2.getString(R.string.freeze_account_button));
            DeleteAccountBinding binding = deleteAccountActivity2.binding;
            Intrinsics.checkNotNull(binding);
            binding.inputText.setText("");
            DeleteAccountBinding binding2 = deleteAccountActivity2.binding;
            Intrinsics.checkNotNull(binding2);
            View viewProgress2 = binding2.progress;
            Intrinsics.checkNotNullExpressionValue(viewProgress2, "progress");
            viewProgress2.setVisibility(8);
            DeleteAccountBinding binding3 = deleteAccountActivity2.binding;
            Intrinsics.checkNotNull(binding3);
            View viewRecyclerAccountDelete2 = binding3.recyclerAccountDelete;
            Intrinsics.checkNotNullExpressionValue(viewRecyclerAccountDelete2, "recyclerAccountDelete");
            viewRecyclerAccountDelete2.setVisibility(8);
            DeleteAccountBinding binding4 = deleteAccountActivity2.binding;
            Intrinsics.checkNotNull(binding4);
            View viewClRoot2 = binding4.clRoot;
            Intrinsics.checkNotNullExpressionValue(viewClRoot2, "clRoot");
            viewClRoot2.setVisibility(0);
            deleteAccountActivity2.pageType = SecurityAndPolicyActivity.SecurityPolicyPageType.FREEZE_ACCOUNT;
            DeleteAccountBinding binding5 = deleteAccountActivity2.binding;
            Intrinsics.checkNotNull(binding5);
            String string4 = deleteAccountActivity2.getString(R.string.freeze_account_title);
            binding5.titleText.setText(string4);
            DeleteAccountBinding binding6 = deleteAccountActivity2.binding;
            Intrinsics.checkNotNull(binding6);
            String string5 = deleteAccountActivity2.getString(R.string.freeze_account_input_title);
            binding6.inputTitleText.setText(string5);
            DeleteAccountBinding binding7 = deleteAccountActivity2.binding;
            Intrinsics.checkNotNull(binding7);
            binding7.actionButton.setText(deleteAccountActivity2.getString(R.string.freeze_account_button));
        }
        // The Kotlin callback has no result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
