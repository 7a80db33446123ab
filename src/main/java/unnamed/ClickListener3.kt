/*
 * Turns one View click into one of several screen-specific actions, chosen by the integer kind
 * fixed at construction. The action runs on the stored target, which is cast to the screen type
 * that kind expects. Each instance therefore serves a single action, and a target of the wrong
 * type fails with a cast exception only when the view is clicked. Kinds 0, 2, 3, 4, 6 and 8 have
 * actions; the clicked view itself is never read.
 */
package unnamed

import com.evnetia.androidside.R
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity
import com.evnetia.androidside.ui.view.dashboard.profile.follow.UserFollowerAndFollowingActivity
import com.evnetia.androidside.ui.view.splash.EvnetiaSplash

/**
 * Click listener shared by several screens; kind selects the action run on target. Kinds 1 and 7
 * (a details and an options bottom sheet) and the settings screen's kind (any other) do nothing:
 * those classes of another version exist nowhere here.
 */
class ClickListener3 : android.view.View.OnClickListener {

    private val target: Any
    private val kind: Int

    /**
     * Both values are fixed here and never change, so one listener always runs the same branch on
     * the same target.
     */
    constructor(target: Any, kind: Int) : super() {
        this.target = target
        this.kind = kind
    }

    override fun onClick(view: android.view.View?) {
        when (kind) {
            0 -> {
                val searchFragment = target as SearchFragment
                val editText = searchFragment.binding.searchArea
                editText.text?.clear()
                // An empty search resets the page to its featured news.
                searchFragment.search("")
            }
            2 -> {
                val frag = target as LoginFragment
                // The token is set before any validation, so it stays "Email" even when the input
                // is rejected below.
                frag.viewModel.socialToken = "Email"
                frag.trackLoginClicked()
                val act = frag.requireActivity()
                val root = frag.binding!!.root
                // Hiding the keyboard and clearing focus first means the fields are read in their
                // final state and any error shown below is not hidden by the keyboard.
                TextViewUtils.hideKeyboard(act, root)
                frag.binding!!.etMail.clearFocus()
                frag.binding!!.etPassword.clearFocus()
                val emailRaw = frag.binding!!.etMail.text.toString()
                val email = emailRaw.trim()
                var password = frag.binding!!.etPassword.text.toString()
                password = password.trim()
                // Both inputs are trimmed first, so an email of only spaces counts as empty; the
                // email is checked only for emptiness, while the password must also pass the
                // validator.
                if (email.isEmpty()) {
                    frag.binding!!.emailLayout.error = "Girilen bilgiler geçerli değildir."
                    frag.binding!!.etMail.requestFocus()
                } else if (password.isEmpty() || !Validator.isPasswordValid(password)) {
                    frag.binding!!.passwordLayout.error = "Şifre en az 6 karakterden oluşmalıdır."
                    frag.binding!!.etPassword.requestFocus()
                } else {
                    // The view model marks the sign-in as no social one when it succeeds.
                    frag.viewModel.login(email, password)
                }
            }
            3 -> {
                val messagesAct = target as MessagesActivity
                val userId = messagesAct.otherUserId
                // With no other user id the click does nothing, since the profile screen needs an
                // id.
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
                // A null id becomes an empty string, so the extra is always present on the intent.
                val apiUserId = apiProfileAct.userId ?: ""
                android.content.Intent(ctx, UserFollowerAndFollowingActivity::class.java).apply {
                    putExtra("USER_ID", apiUserId)
                    putExtra("IS_FOLLOWING", false)
                    apiProfileAct.startActivity(this)
                }
            }
            8 -> {
                val regFrag = target as RegisterFragment
                val dlg = FullScreenDialog(regFrag.requireActivity())
                val layoutParams = android.view.WindowManager.LayoutParams()
                val d = dlg.window
                layoutParams.copyFrom(d?.attributes)
                // -1 is MATCH_PARENT, so the dialog is sized to fill the window on both axes.
                layoutParams.width = -1
                layoutParams.height = -1
                dlg.show()
                // The attributes are applied after the first show and the dialog is shown again
                // afterwards, so the full-size layout is applied to a window that is already
                // shown.
                dlg.window?.attributes = layoutParams
                // A ColorDrawable of 0 is a fully transparent colour, so only the dialog's own
                // content is drawn.
                dlg.window!!.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
                dlg.show()
            }
        }
    }
}
