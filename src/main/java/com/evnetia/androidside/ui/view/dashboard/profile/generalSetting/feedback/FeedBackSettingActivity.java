/*
 * Prefills and wires the feedback form, then reports the FeedbackViewModel's progress, failure and
 * success. onCreate reads the signed-in user from profileManager and gives the send button to
 * ClickHandler with case 5. It also observes three LiveData streams: loading toggles the progress
 * view, an error shows the server's message, and a response shows the feedback_sent text.
 * profileManager must be set before onCreate, because it is read there.
 */
package com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.feedback;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.ApiHelperExtensionsKt;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.api.profile.UserProfileManager;

import kotlin.jvm.internal.Reflection;

import unnamed.BaseActivity;
import unnamed.ClickHandler;
import unnamed.ErrorDialogCallback;
import unnamed.FeedbackBinding;
import unnamed.ThemeManager;
import unnamed.Validator;

/**
 * Send feedback: an e-mail (the signed-in user's, filled in) and a message. The send button
 * (ClickHandler case 5) checks them and sends the feedback with the device's details.
 */
public final class FeedBackSettingActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public UserProfileManager profileManager;
    public ThemeManager themeState;
    public FeedbackBinding binding;
    public UserModel user;
    /**
     * ViewModelLazy defers creation: the store, factory and extras references are called only on
     * the first getValue(), in onCreate, and the same FeedbackViewModel comes back after a
     * configuration change.
     */
    public final ViewModelLazy<FeedbackViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FeedbackViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(getString(R.string.feedback_title));
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        user = profileManager.getUser();
        // The e-mail field is left as laid out when there is no user or the user has no e-mail.
        if (user != null && user.getEmail() != null) {
            binding.emailInput.setText(user.getEmail());
        }
        binding.sendButton.setOnClickListener(new ClickHandler(this, 5));
        FeedbackViewModel feedbackViewModel = viewModel.getValue();
        feedbackViewModel.loadingLiveData.observe(this, loading ->
                binding.progress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        feedbackViewModel.errorLiveData.observe(this, th ->
                Validator.showError(this, ApiHelperExtensionsKt.asResponseError(th).getMessage(), null));
        feedbackViewModel.responseLiveData.observe(this, response ->
                Validator.showError(this, getString(R.string.feedback_sent), new ErrorDialogCallback(true, this)));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
