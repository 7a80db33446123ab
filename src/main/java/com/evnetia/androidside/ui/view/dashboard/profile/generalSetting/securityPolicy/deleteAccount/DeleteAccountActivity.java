/*
 * Hosts the two account actions and turns a confirmed request into a sign-out. onCreate builds the
 * list from two SecurityPrivacyUIModel rows tagged DELETE_ACCOUNT and FREEZE_ACCOUNT. It gives row
 * taps to ConfigureUiAction and the action button to ClickHandler2, then observes the
 * DeleteAccountViewModel. The two nested Function0 classes are the confirmed actions: each reads
 * the reason field when invoked and calls deleteAccount or freezeAccount. Whether a form is open
 * is read from clRoot's visibility.
 */
package com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.deleteAccount;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.ApiHelperExtensionsKt;
import com.evnetia.androidside.api.profile.UserProfileManager;
import com.evnetia.androidside.ui.model.settings.SecurityPrivacyUIModel;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.SecurityAndPolicyActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.BaseActivity;
import unnamed.ClickHandler2;
import unnamed.ConfigureUiAction;
import unnamed.DeleteAccountBinding;
import unnamed.ErrorDialogCallback;
import unnamed.SecurityPrivacyAdapter;
import unnamed.Validator;

/**
 * Delete or freeze one's account: a list of the two choices; a choice (ConfigureUiAction) shows its
 * form, the action button (ClickHandler2 case 2) asks for a confirmation, and the confirmed action
 * sends the request with the reason typed in. A done request signs the user out and closes.
 */
public final class DeleteAccountActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    public UserProfileManager profileManager;
    public DeleteAccountBinding binding;
    public Toolbar toolBar;
    public ArrayList<SecurityPrivacyUIModel> uiModels;
    public SecurityAndPolicyActivity.SecurityPolicyPageType pageType;
    public DeleteAccountViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeleteAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(DeleteAccountViewModel.class);
        toolBar = binding.toolbar;
        toolBar.setTitle(getString(R.string.deleteAccount));
        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        uiModels = new ArrayList<>();
        // Ids 0 and 1 follow the list order; each row carries the page type it stands for and the
        // text value "false".
        uiModels.add(new SecurityPrivacyUIModel(0, getString(R.string.delete_account_button), "", false, "false",
                SecurityAndPolicyActivity.SecurityPolicyPageType.DELETE_ACCOUNT));
        uiModels.add(new SecurityPrivacyUIModel(1, getString(R.string.freeze_account_button), "", false, "false",
                SecurityAndPolicyActivity.SecurityPolicyPageType.FREEZE_ACCOUNT));
        binding.recyclerAccountDelete.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerAccountDelete.setAdapter(new SecurityPrivacyAdapter(this, uiModels, new ConfigureUiAction(this)));
        binding.actionButton.setOnClickListener(new ClickHandler2(this, 2));

        viewModel.loadingLiveData.observe(this, loading ->
                binding.progress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        viewModel.errorLiveData.observe(this, th ->
                Validator.showError(this, ApiHelperExtensionsKt.asResponseError(th).getMessage(), null));
        viewModel.responseLiveData.observe(this, response -> {
            // The local sign-out runs as soon as a response arrives, before the dialog; the
            // server's message wins over account_request_done when it is present.
            profileManager.logoutUser();
            String message = response.getMessage();
            Validator.showError(this, message != null ? message : getString(R.string.account_request_done),
                    new ErrorDialogCallback(true, this));
        });
    }

    /** Back from a form goes to the list of choices; from the list it leaves. */
    @Override
    public boolean onSupportNavigateUp() {
        // A visible clRoot means a form is showing: hiding it brings back the list and title, and
        // pageType is cleared so it names no choice while the list shows.
        if (binding.clRoot.getVisibility() == View.VISIBLE) {
            binding.clRoot.setVisibility(View.GONE);
            binding.recyclerAccountDelete.setVisibility(View.VISIBLE);
            toolBar.setTitle(getString(R.string.deleteAccount));
            pageType = null;
        } else {
            finish();
        }
        return true;
    }

    /**
     * As a Function0<Unit> it can be passed wherever Kotlin code expects a () -> Unit.
     */
    public static final class DeleteConfirmedAction implements Function0<Unit> {
        final DeleteAccountActivity activity;

        public DeleteConfirmedAction(DeleteAccountActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            // Reads the reason at confirmation time, trimmed: "  moving on " is sent as "moving
            // on", and a blank field as an empty string. The activity's binding and viewModel must
            // still be set when this runs.
            activity.viewModel.deleteAccount(activity.binding.inputText.getText().toString().trim());
            return Unit.INSTANCE;
        }
    }

    public static final class FreezeConfirmedAction implements Function0<Unit> {
        final DeleteAccountActivity activity;

        public FreezeConfirmedAction(DeleteAccountActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            // Same as the delete action, but with freezeAccount.
            activity.viewModel.freezeAccount(activity.binding.inputText.getText().toString().trim());
            return Unit.INSTANCE;
        }
    }
}
