/*
 * Hosts the login and register fragments in one container. onCreate picks the first fragment from
 * the isOpenRegister intent extra, only when there is no saved state, then sets up the toolbar;
 * replaceFragment swaps fragments and can put the swap on the back stack.
 */
package com.evnetia.androidside.ui.view.login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import unnamed.ActivityLoginBinding;
import unnamed.BaseActivity;
import unnamed.ClickActionListener;
import unnamed.LoginFragment;
import unnamed.RegisterFragment;

public final class LoginActivity extends BaseActivity {
   public static final int CLASS_INIT;
   public ActivityLoginBinding binding;

   static {
      CLASS_INIT = 0;
   }

   /**
    * Replaces whatever is in the container; with addToBackStack false, back cannot bring the old
    * fragment back. Needs binding set, so call it only after onCreate has inflated it.
    */
   public final void replaceFragment(Fragment fragment, boolean addToBackStack) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.replace(binding.container.getId(), fragment);
      if (addToBackStack) {
         transaction.addToBackStack(null);
      }
      transaction.commit();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = ActivityLoginBinding.inflate(getLayoutInflater());
      //noinspection ConstantConditions
      setContentView(binding.getRoot());
      Bundle extras = getIntent().getExtras();
      // A missing extras bundle, or a false or absent flag, falls through to the login fragment.
      if (savedInstanceState == null && extras != null && extras.getBoolean("isOpenRegister")) {
         // The first fragment stays off the back stack, so back leaves the activity instead of
         // emptying the container. On recreation the restored fragment is kept.
         replaceFragment(new RegisterFragment(), false);
      } else if (savedInstanceState == null) {
         replaceFragment(new LoginFragment(), false);
      }
      setSupportActionBar(binding.toolbar);
      if (getSupportActionBar() != null) {
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      }
      //noinspection ConstantConditions
      getSupportActionBar().show();
      binding.toolbar.setNavigationOnClickListener(new ClickActionListener(this, 2));
   }
}
