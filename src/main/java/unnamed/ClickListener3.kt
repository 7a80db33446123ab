package unnamed

import com.evnetia.androidside.R
import com.evnetia.androidside.api.login.LoginRequest
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity
import com.evnetia.androidside.ui.view.dashboard.profile.follow.UserFollowerAndFollowingActivity
import com.evnetia.androidside.ui.view.splash.EvnetiaSplash
import io.reactivex.rxjava3.schedulers.Schedulers

class ClickListener3 : android.view.View.OnClickListener {

    private val target: Any
    private val kind: Int

    constructor(target: Any, kind: Int) : super() {
        this.target = target
        this.kind = kind
    }

    override fun onClick(view: android.view.View?) {
        when (kind) {
            0 -> {
                val searchFragment = target as SearchFragment
                val editText = searchFragment.editText
                if (editText != null) {
                    editText.text?.clear()
                    searchFragment.onTextCleared()
                }
            }
            1 -> (target as DetailsBottomSheet).dismiss()
            2 -> {
                val frag = target as LoginFragment
                frag.viewModel.socialToken = "Email"
                frag.trackLoginClicked()
                ConfigHolder.getInstance().kind = false
                val act = frag.requireActivity()
                val root = frag.binding!!.root
                TextViewUtils.hideKeyboard(act, root)
                frag.binding!!.emailEditText.clearFocus()
                frag.binding!!.passwordEditText.clearFocus()
                val emailRaw = frag.binding!!.emailEditText.text.toString()
                val email = emailRaw.trim()
                var password = frag.binding!!.passwordEditText.text.toString()
                password = password.trim()
                if (email.isEmpty()) {
                    frag.binding!!.emailLayout.error = "Girilen bilgiler geçerli değildir."
                    frag.binding!!.emailEditText.requestFocus()
                } else if (password.isEmpty() || !Validator.isPasswordValid(password)) {
                    frag.binding!!.passwordLayout.error = "Şifre en az 6 karakterden oluşmalıdır."
                    frag.binding!!.passwordEditText.requestFocus()
                } else {
                    val viewModel = frag.viewModel
                    viewModel.launchRequest(
                        viewModel.prepareRequest(
                            viewModel.loginService.doLogin(LoginRequest("password", email, password))
                                .subscribeOn(Schedulers.io())
                        ),
                        resultData = viewModel.loginResult
                    )
                }
            }
            3 -> {
                val messagesAct = target as MessagesActivity
                val userId = messagesAct.otherUserId
                if (userId != null) {
                    val ctx = messagesAct.applicationContext
                    android.content.Intent(ctx, ProfileActivity::class.java).apply {
                        putExtra("USER_ID", userId)
                        messagesAct.startActivity(this)
                    }
                }
            }
            4 -> {
                val splash = target as EvnetiaSplash
                splash.getViewModel().retry()
            }
            6 -> {
                val apiProfileAct = target as ProfileActivity
                val ctx = apiProfileAct.applicationContext
                val apiUserId = apiProfileAct.userId ?: ""
                android.content.Intent(ctx, UserFollowerAndFollowingActivity::class.java).apply {
                    putExtra("USER_ID", apiUserId)
                    putExtra("IS_FOLLOWING", false)
                    apiProfileAct.startActivity(this)
                }
            }
            7 -> (target as OptionsBottomSheet).dismiss()
            8 -> {
                val regFrag = target as RegisterFragment
                val dlg = FullScreenDialog(regFrag.requireActivity())
                val layoutParams = android.view.WindowManager.LayoutParams()
                val d = dlg.window
                layoutParams.copyFrom(d?.attributes)
                layoutParams.width = -1
                layoutParams.height = -1
                dlg.show()
                dlg.window?.attributes = layoutParams
                dlg.window!!.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
                dlg.show()
            }
            else -> {
                val settingsFrag = target as SettingsFragment
                settingsFrag.viewModel.updateSettings(true, true)
            }
        }
    }
}
