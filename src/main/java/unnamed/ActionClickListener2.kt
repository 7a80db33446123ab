/*
 * Routes a click to one of several screen-specific actions, choosing the branch by actionId and
 * casting target to the screen type that branch expects, so each listener must be built with a
 * matching pair. The branches close a screen, start the HMS account sign-in, restyle the sort
 * menu, open the follow list, validate and submit an email sign-up, or validate and submit a
 * profile edit. Each branch works directly on that screen's view binding and view model. The
 * listener keeps no state beyond its two constructor values.
 */
package unnamed

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.evnetia.androidside.R
import com.evnetia.androidside.api.profile.AboutItem
import com.evnetia.androidside.api.profile.UserUpdateRequest
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity
import com.evnetia.androidside.ui.view.dashboard.profile.follow.UserFollowerAndFollowingActivity
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.profile.UserProfileInfoDetailActivity
import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity
import com.evnetia.androidside.ui.view.dashboard.search.moreContent.MoreContentActivity
import com.evnetia.androidside.ui.view.login.ForgotPasswordActivity

// Shared click listener; actionId selects which screen's handler runs on the target
class ActionClickListener2(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any actionId other than 1, 2, 3, 5, 6 or 7, including 4, lands in the else branch and is
        // treated as the profile detail screen.
        when (actionId) {
            1 -> (target as ForgotPasswordActivity).finish()
            2 -> {
                val loginFragment = target as LoginFragment
                // socialToken is set before the sign-in intent is launched, so it is already in
                // place when the fragment handles the result.
                loginFragment.viewModel.socialToken = "Huawei"
                loginFragment.trackLoginClicked()
                // Asks the HMS account kit for an ID token, email and access token on top of the
                // default sign-in parameters.
                val authParams = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                    .setIdToken().setEmail().setAccessToken().createParams()
                val service = AccountAuthManager.getService(loginFragment.requireContext(), authParams)
                // The sign-in result goes to the fragment through its registered resultLauncher
                // and is not returned here.
                loginFragment.resultLauncher.launch(service?.signInIntent)
            }
            3 -> {
                val moreContentActivity = target as MoreContentActivity
                // Marks popular as the selected sort: its text turns white here and latest's turns
                // grey below, while the drawables are chosen to match the current theme.
                moreContentActivity.binding!!.popularSortText.setTextColor(Color.parseColor("#FFFFFF"))
                if (moreContentActivity.themeManager.isDarkMode()) {
                    moreContentActivity.binding!!.popularSortIcon.setImageResource(R.drawable.ic_popular_menu_black)
                    moreContentActivity.binding!!.popularSortButton.background = ContextCompat.getDrawable(moreContentActivity.applicationContext, R.drawable.custom_button_sort_selected_dark_mode)
                    moreContentActivity.binding!!.latestSortButton.background = ContextCompat.getDrawable(moreContentActivity.applicationContext, R.drawable.custom_button_sort_unselected_dark_mode)
                    moreContentActivity.binding!!.popularitySortMenu.background = ContextCompat.getDrawable(moreContentActivity.applicationContext, R.drawable.layout_border_dark_mode)
                } else {
                    moreContentActivity.binding!!.popularSortIcon.setImageResource(R.drawable.ic_popular_menu_white)
                    moreContentActivity.binding!!.popularSortButton.background = ContextCompat.getDrawable(moreContentActivity.applicationContext, R.drawable.custom_button_sort_selected)
                    moreContentActivity.binding!!.latestSortButton.background = ContextCompat.getDrawable(moreContentActivity.applicationContext, R.drawable.custom_button_sort_unselected)
                    moreContentActivity.binding!!.popularitySortMenu.background = ContextCompat.getDrawable(moreContentActivity.applicationContext, R.drawable.layout_border)
                }
                moreContentActivity.binding!!.latestSortText.setTextColor(Color.parseColor("#777777"))
                // The menu is shown only after both buttons have been restyled.
                moreContentActivity.binding!!.popularitySortMenu.visibility = View.VISIBLE
            }
            5 -> {
                val profileActivity = target as ProfileActivity
                val context = profileActivity.applicationContext
                var userId = profileActivity.userId
                // A missing userId becomes an empty string, so the USER_ID extra is always present
                // as a String.
                if (userId == null) {
                    userId = ""
                }
                // The intent is built on the application context but started from the activity, so
                // no new-task flag is needed.
                val intent = Intent(context, UserFollowerAndFollowingActivity::class.java)
                intent.putExtra("USER_ID", userId)
                intent.putExtra("IS_FOLLOWING", true)
                profileActivity.startActivity(intent)
            }
            6 -> (target as ReelsActivity).finish()
            7 -> {
                val registerFragment = target as RegisterFragment
                val bundle = bundleOf(
                    Pair("event_category", "Sign Up Actions"),
                    Pair("event_action", "Sign Up Clicked"),
                    Pair("event_label", "Email")
                )
                Analytics.logEvent(bundle, "user_actions")
                // Logging happens before validation, so it takes effect even when the input is
                // rejected below.
                TextViewUtils.hideKeyboard(registerFragment.requireActivity(), registerFragment.binding!!.root)
                // Clearing focus from both fields lets a failed check below move focus to just the
                // field in error.
                registerFragment.binding!!.emailEditText.clearFocus()
                registerFragment.binding!!.passwordEditText.clearFocus()
                val email = registerFragment.binding!!.emailEditText.text.toString().trim()
                val password = registerFragment.binding!!.passwordEditText.text.toString().trim()
                // Email is checked first, then password; the first failure sets that layout's
                // error, focuses its field and returns, so register is called only when both pass.
                if (email.isEmpty() || !Validator.isValidEmail(email)) {
                    registerFragment.binding!!.emailLayout.error = "Girilen email adresi ge\u00e7erli de\u011fildir."
                    registerFragment.binding!!.emailEditText.requestFocus()
                    return
                }
                if (password.isEmpty() || !Validator.isValidPassword(password)) {
                    registerFragment.binding!!.passwordLayout.error = "\u015eifre en az 6 karakterden olu\u015fmal\u0131d\u0131r."
                    registerFragment.binding!!.passwordEditText.requestFocus()
                    return
                }
                // The new account is signed in (loginLiveData); errors go to errorLiveData.
                val viewModel = registerFragment.viewModel.value as LoginViewModel
                // Both values are passed trimmed, the same strings that were validated.
                viewModel.register(email, password)
            }
            else -> {
                // Every field is read and the update request is built before any validation; if a
                // check below fails, the request is dropped and nothing is sent.
                val userProfileInfoDetailActivity = target as UserProfileInfoDetailActivity
                val userName = userProfileInfoDetailActivity.binding!!.extUserName.text.toString()
                val email = userProfileInfoDetailActivity.binding!!.extUserEmail.text.toString()
                val sideHeadline = userProfileInfoDetailActivity.binding!!.extUserAbout.text.toString()
                val name = userProfileInfoDetailActivity.binding!!.extUserNameAndSurname.text.toString()
                // Spinner position 0 gives male, 1 gives female, and any other position keeps
                // unknown.
                var gender = "unknown"
                val selectedItemPosition = userProfileInfoDetailActivity.binding!!.genderSelection.selectedItemPosition
                if (selectedItemPosition == 0) {
                    gender = "male"
                } else if (selectedItemPosition == 1) {
                    gender = "female"
                }
                var birthdate = userProfileInfoDetailActivity.rawDate
                // Without a picked date, a fixed default date string is sent instead.
                if (birthdate == null) {
                    birthdate = "1970-01-01"
                }
                val city = userProfileInfoDetailActivity.binding!!.extCity.text.toString()
                val trimmedEmail = email.trim()
                val trimmedName = name.trim()
                val trimmedGender = gender.trim()
                val trimmedBirthdate = birthdate.trim()
                val trimmedCity = city.trim()
                // The country code is looked up by spinner position, so countries must be in the
                // same order as the spinner entries.
                val trimmedCountryCode = userProfileInfoDetailActivity.countries[userProfileInfoDetailActivity.binding!!.extCountry.selectedItemPosition].code.trim()
                val trimmedSideHeadline = sideHeadline.trim()
                // Email goes to the constructor and name is always set, while the other fields are
                // set only when they are non-empty after trimming.
                val userUpdateRequest = UserUpdateRequest(trimmedEmail)
                userUpdateRequest.setName(trimmedName)
                if (trimmedGender.isNotEmpty()) userUpdateRequest.setGender(trimmedGender)
                if (trimmedBirthdate.isNotEmpty()) userUpdateRequest.setBirthdate(trimmedBirthdate)
                if (trimmedCity.isNotEmpty()) userUpdateRequest.setCity(trimmedCity)
                if (trimmedCountryCode.isNotEmpty()) userUpdateRequest.setCountry(trimmedCountryCode)
                // The about text is wrapped in an AboutItem and sent through setPremium.
                if (trimmedSideHeadline.isNotEmpty()) userUpdateRequest.setPremium(AboutItem().apply { setSideHeadline(trimmedSideHeadline) })
                // The username is stored as typed, untrimmed, while the checks below test its
                // trimmed form.
                userUpdateRequest.setUsername(userName)
                // The checks run in this order: username empty, username format, email empty,
                // email format; the first failure shows its message on that field and returns.
                if (userName.trim() == "") {
                    ValidationHelper.showError(userProfileInfoDetailActivity, userProfileInfoDetailActivity.binding!!.extUserName, userProfileInfoDetailActivity.getString(R.string.username_empty_warning), false)
                    return
                }
                if (!Validator.isValidUsername(userName.trim())) {
                    ValidationHelper.showError(userProfileInfoDetailActivity, userProfileInfoDetailActivity.binding!!.extUserName, userProfileInfoDetailActivity.getString(R.string.username_validation_message), false)
                    return
                }
                if (email.trim() == "") {
                    ValidationHelper.showError(userProfileInfoDetailActivity, userProfileInfoDetailActivity.binding!!.extUserEmail, userProfileInfoDetailActivity.getString(R.string.mail_is_empty_warning), false)
                    return
                }
                if (!Validator.isValidEmail(email.trim())) {
                    ValidationHelper.showError(userProfileInfoDetailActivity, userProfileInfoDetailActivity.binding!!.extUserEmail, userProfileInfoDetailActivity.getString(R.string.invalid_email), false)
                    return
                }
                // This is reached only when all four checks pass.
                userProfileInfoDetailActivity.viewModel.update(userUpdateRequest)
            }
        }
    }
}
