package com.evnetia.androidside.ui.view.login;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import unnamed.ActivityLoginBinding;
import unnamed.BaseActivity;
import unnamed.FragmentManager;
import unnamed.LoginFragment;
import unnamed.RegisterFragment;
import unnamed.UpClickListener;

public final class LoginActivity extends BaseActivity {
   public static final int CLASS_INIT;
   public ActivityLoginBinding binding;

   static {
      CLASS_INIT = 0;
   }

   /**
    * Replaces whatever the container holds with fragment. With addToBackStack, back brings the
    * previous fragment back.
    */
   public final void replaceFragment(Fragment fragment, boolean addToBackStack) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      BackStackRecord transaction = new BackStackRecord(fragmentManager);
      transaction.e(binding.container.getId(), fragment);
      if (addToBackStack) {
         // The entry gets no name, so it can only be popped by position, not by name.
         transaction.addToBackStack(null);
      }
      transaction.h(true, true);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = ActivityLoginBinding.inflate(getLayoutInflater());
      //noinspection ConstantConditions
      setContentView(binding.getRoot());
      // A true "isOpenRegister" extra opens registration. Missing extras or false open login.
      BaseBundle extras = getIntent().getExtras();
      if (extras != null && extras.getBoolean("isOpenRegister")) {
         // The first fragment stays off the back stack, so back leaves the activity instead of
         // emptying the container. This also runs on recreation and replaces any restored
         // fragment.
         replaceFragment(new RegisterFragment(), false);
      } else {
         replaceFragment(new LoginFragment(), false);
      }
      setSupportActionBar(binding.toolbar);
      if (getSupportActionBar() != null) {
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      }
      //noinspection ConstantConditions
      getSupportActionBar().o();
      binding.toolbar.setNavigationOnClickListener(new UpClickListener(this, 2));
   }
}
