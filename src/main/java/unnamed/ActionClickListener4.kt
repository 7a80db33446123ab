/*
 * Handles a click on one of several screens, choosing the branch by kind and casting target to the
 * screen that branch expects. Kind 0 checks the password fields of a change-password screen and
 * sends an update request through its view model. Kind 1 checks an email, logs an analytics event
 * and asks the login view model for a password reset. Kind 2 starts a Facebook login with read
 * permissions, and kind 6 opens the follower and following screen for the profile's user. Any
 * other kind does nothing, and a target of the wrong type throws a ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import com.facebook.login.LoginManager
import com.evnetia.androidside.api.profile.UpdatePasswordRequest
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity
import com.evnetia.androidside.ui.view.dashboard.profile.follow.UserFollowerAndFollowingActivity
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.changePassword.ChangePasswordActivity
import com.evnetia.androidside.ui.view.login.ForgotPasswordActivity

/**
 * target must be the screen type that its kind's branch casts to, and for kinds 0 and 1 its
 * binding must be non-null, since those branches use !!.
 */
class ActionClickListener4(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
  override fun onClick(it: View?) {

    when (kind) {
      0 -> {
        val binding1 = (target as ChangePasswordActivity).binding
        val temporaryPassword = binding1!!.oldPasswordInput.text.toString()

        // The checks run in this order: the old password is valid, the new password is valid, the
        // old differs from the new, and the new equals the confirmation. The first check that
        // fails shows its error, and no request is sent.
        if (Validator.isValidPassword(temporaryPassword)) {
          val newPassword = target.binding!!.newPasswordInput.text.toString()

          if (Validator.isValidPassword(newPassword)) {
            val currentNewPassword = target.binding!!.oldPasswordInput.text.toString()

            if (currentNewPassword != target.binding!!.newPasswordInput.text.toString()) {
              if (target.binding!!.newPasswordInput.text.toString() == target.binding!!.confirmPasswordInput.text.toString()) {
                val request = UpdatePasswordRequest(
                  target.binding!!.oldPasswordInput.text.toString(),
                  target.binding!!.newPasswordInput.text.toString()
                )
                target.viewModel.updatePassword(request)
              } else {
                Validator.showError(target, "İki yeni şifre aynı değildir.!",
                  null
                )
              }
            } else {
              Validator.showError(target, "Eski şifre ile yeni şifre aynı olamaz.",
                null
              )
            }
          } else {
            Validator.showError(target, "Yeni şifre en az 6 karakterden oluşmalıdır",
              null
            )
          }
        } else {
          Validator.showError(target, "Eski şifre en az 6 karakterden oluşmalıdır..!",
            null
          )
        }
      }

      1 -> {
        val binding = (target as ForgotPasswordActivity).binding!!

        if (Validator.isValidEmail(binding.emailInput.text.toString().trim())) {
          val bundle: Bundle = bundleOf(
            "event_category" to "Forgot Password Actions",
            "event_action" to "Forgot Password Sent"
          )
          Analytics.logEvent(bundle, "user_actions")
          val view: View = binding.root
          val imm: InputMethodManager =
            target.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          // The keyboard is hidden on both paths: after a valid email and after the field error is
          // set.
          imm.hideSoftInputFromWindow(view.windowToken, 0)
          val viewModel = target.viewModel.value as LoginViewModel
          viewModel.resetPassword(binding.emailInput.text.toString().trim())
        } else {
          binding.passwordLayout.error = "Geçerli bir email adresi giriniz."
          val view: View = binding.root
          val imm: InputMethodManager =
            target.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
      }

      2 -> {
        target as LoginFragment
        target.viewModel.socialToken = "Facebook"
        target.trackLoginClicked()
        LoginManager.getInstance().logInWithReadPermissions(target, target.callbackManager, listOf("public_profile", "email"))
      }

      6 -> {
        val profileActivity = target as ProfileActivity

        // A null userId is sent as an empty string extra.
        val userId = profileActivity.userId ?: ""
        val intent = Intent(profileActivity.applicationContext, UserFollowerAndFollowingActivity::class.java)

        intent.putExtra("USER_ID", userId)
        // This branch always sets IS_FOLLOWING to true.
        intent.putExtra("IS_FOLLOWING", true)
        profileActivity.startActivity(intent)
      }

    }
  }

}
