/*
 * Hosts the password form and shows the outcome of ChangePasswordViewModel's request. onCreate
 * obtains the ViewModel and gives the submit button to ActionClickListener4 with case 0. It then
 * observes loading, error and updatePasswordResult, showing each through the progress view or a
 * Validator dialog.
 */
package com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.changePassword;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.ApiHelperExtensionsKt;

import unnamed.ActionClickListener4;
import unnamed.BaseActivity;
import unnamed.ChangePasswordBinding;
import unnamed.ErrorDialogCallback;
import unnamed.ThemeManager;
import unnamed.Validator;

/**
 * Change one's password (offered only to e-mail sign-ins): the old one, the new one twice. The
 * submit button (ActionClickListener4 case 0) checks them and sends the change.
 */
public final class ChangePasswordActivity extends BaseActivity {
    public ThemeManager themeManager;
    public ChangePasswordBinding binding;
    public ChangePasswordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        binding.toolbar.setTitle(getString(R.string.change_password));
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.submitButton.setOnClickListener(new ActionClickListener4(this, 0));
        viewModel.loadingLiveData.observe(this, loading ->
                binding.progress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        viewModel.errorLiveData.observe(this, th ->
                Validator.showError(this, ApiHelperExtensionsKt.asResponseError(th).getMessage(), null));
        // Prefers the server's message; when that is null the change_password_done text is shown
        // instead, and only this success dialog gets an ErrorDialogCallback.
        viewModel.updatePasswordResult.observe(this, response -> {
            String message = response.getMessage();
            Validator.showError(this, message != null ? message : getString(R.string.change_password_done),
                    new ErrorDialogCallback(true, this));
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Drops the view binding; LiveData detaches the observers registered with this activity
        // when it is destroyed.
        binding = null;
        super.onDestroy();
    }
}
