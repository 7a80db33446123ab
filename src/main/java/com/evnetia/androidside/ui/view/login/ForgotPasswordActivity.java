package com.evnetia.androidside.ui.view.login;

import android.os.Bundle;

import unnamed.ActivityLoginForgotPasswordBinding;
import unnamed.Analytics;
import unnamed.BundleUtils;
import unnamed.FlowObserver;
import unnamed.ForgotPasswordErrorHandler;
import unnamed.ForgotPasswordLoadingHandler;
import unnamed.ForgotPasswordResultHandler;
import unnamed.LoginViewModel;
import unnamed.Pair;
import unnamed.Reflection;
import unnamed.SubmitClickListener;
import unnamed.ToolbarActivity;
import unnamed.ToolbarNavigationClickListener;
import unnamed.ViewModelLazy;

/**
 * Password reset screen. Its view model is scoped to this activity through the login package's
 * producers.
 */
public final class ForgotPasswordActivity extends ToolbarActivity {
   public static final int CLASS_INIT;
   public ActivityLoginForgotPasswordBinding binding;
   public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this), new ViewModelExtrasProducer(this));

   static {
      CLASS_INIT = 0;
   }

   /**
    * Up navigation acts like the back button and returns true, which reports the event as handled.
    */
   @Override
   public final boolean onSupportNavigateUp() {
      onBackPressed();
      return true;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = ActivityLoginForgotPasswordBinding.inflate(getLayoutInflater());
      //noinspection ConstantConditions
      setContentView(binding.getRoot());
      // Logged on every onCreate, so recreation after a configuration change sends the "Forgot
      // Password Opened" event again.
      Bundle eventBundle = BundleUtils.bundleOf(new Pair<>("event_category", "Forgot Password Actions"),
            new Pair<>("event_action", "Forgot Password Opened"));
      Analytics.logEvent(eventBundle, "user_actions");
      setSupportActionBar(binding.toolbar);
      if (getSupportActionBar() != null) {
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      }
      //noinspection ConstantConditions
      getSupportActionBar().o();
      binding.toolbar.setNavigationOnClickListener(new ToolbarNavigationClickListener(this, 1));
      // The error, loading and result flows are all observed with this activity as lifecycle
      // owner.
      FlowObserver.observe(this, ((LoginViewModel) viewModel.getValue()).errorLiveData, new ForgotPasswordErrorHandler(this));
      FlowObserver.observe(this, ((LoginViewModel) viewModel.getValue()).loading, new ForgotPasswordLoadingHandler(this));
      FlowObserver.observe(this, ((LoginViewModel) viewModel.getValue()).forgotPasswordResult, new ForgotPasswordResultHandler(this));
      binding.submitButton.setOnClickListener(new SubmitClickListener(this, 1));
   }

   @Override
   public final void onDestroy() {
      // Clears the binding so views are not held after destruction.
      binding = null;
      super.onDestroy();
   }
}
