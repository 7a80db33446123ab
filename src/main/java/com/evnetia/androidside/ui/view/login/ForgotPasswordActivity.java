/*
 * Shows the password-reset form: logs an opening analytics event, sets up the toolbar and submit
 * button, and routes the login ViewModel's error, loading and reset-result streams to handler
 * objects that each receive this activity. The ViewModel sits in this activity's store and is
 * created on the first getValue, and binding is dropped in onDestroy.
 */
package com.evnetia.androidside.ui.view.login;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import unnamed.ActionClickListener2;
import unnamed.ActionClickListener4;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.FlowObserver;
import unnamed.ForgotPasswordErrorHandler;
import unnamed.ForgotPasswordLoadingHandler;
import unnamed.ForgotPasswordResultHandler;
import unnamed.LoginFormBinding;
import unnamed.LoginViewModel;

public final class ForgotPasswordActivity extends BaseActivity {
   public static final int CLASS_INIT;
   public LoginFormBinding binding;
   /**
    * Each getValue after the first returns the same ViewModel, so the three observe calls in
    * onCreate share one instance.
    */
   public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this), new ViewModelExtrasProducer(this));

   static {
      CLASS_INIT = 0;
   }

   /**
    * Up navigation is routed to back handling, so it behaves like the back key, and returning true
    * reports it as handled.
    */
   @Override
   public final boolean onSupportNavigateUp() {
      onBackPressed();
      return true;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = LoginFormBinding.inflate(getLayoutInflater());
      //noinspection ConstantConditions
      setContentView(binding.getRoot());
      // The event carries category and action keys and is logged under the user_actions name on
      // every creation, recreations included.
      Bundle eventBundle = BundleKt.bundleOf(new Pair<>("event_category", "Forgot Password Actions"),
            new Pair<>("event_action", "Forgot Password Opened"));
      Analytics.logEvent(eventBundle, "user_actions");
      setSupportActionBar(binding.toolbar);
      if (getSupportActionBar() != null) {
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      }
      //noinspection ConstantConditions
      getSupportActionBar().show();
      binding.toolbar.setNavigationOnClickListener(new ActionClickListener2(this, 1));
      FlowObserver.observe(this, ((LoginViewModel) viewModel.getValue()).errorLiveData, new ForgotPasswordErrorHandler(this));
      FlowObserver.observe(this, ((LoginViewModel) viewModel.getValue()).loadingLiveData, new ForgotPasswordLoadingHandler(this));
      FlowObserver.observe(this, ((LoginViewModel) viewModel.getValue()).forgotPasswordResult, new ForgotPasswordResultHandler(this));
      binding.submitButton.setOnClickListener(new ActionClickListener4(this, 1));
   }

   @Override
   public final void onDestroy() {
      binding = null;
      super.onDestroy();
   }
}
