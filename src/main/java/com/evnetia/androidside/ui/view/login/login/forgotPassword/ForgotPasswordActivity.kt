/*
 * Builds the forgot-password screen. onCreate inflates the layout and sets up a toolbar with an up
 * button. It picks the email field's background from the stored theme mode and registers observers
 * on three view-model fields, each observer built with this activity. The send button gets a click
 * listener built with this activity, and taps on the root layout hide the soft keyboard. Up
 * navigation goes through the normal back handling.
 */
package com.evnetia.androidside.ui.view.login.login.forgotPassword

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.evnetia.androidside.R
import com.evnetia.androidside.ui.view.login.login.LoginViewModel
import kotlinx.android.synthetic.main.activity_login_forgot_password.*
import unnamed.BaseActivity
import unnamed.ForgotPasswordClickListener
import unnamed.LifecycleUtils
import unnamed.LoginFailureObserver
import unnamed.SendErrorObserver
import unnamed.SendSuccessObserver

class ForgotPasswordActivity : BaseActivity() {

    /**
     * viewModels() creates the LoginViewModel lazily on first access and scopes it to this
     * activity, so it outlives configuration changes.
     */
    val viewModel by viewModels<LoginViewModel>()

    lateinit var toolBar: Toolbar
    var themeMode: String = ""

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The token comes from the tapped view's window, and flag 0 asks for the keyboard to be
        // hidden with no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_forgot_password)

        // "default" is returned when no "mode" is stored, so only an exact "dark" value selects
        // the dark field background below.
        themeMode = (applicationContext?.getSharedPreferences("Evnetia", Context.MODE_PRIVATE)?.getString("mode", "default"))!!
        toolBar = toolBar4ForgetPassword as Toolbar
        toolBar.title = "Şifremi Unuttum"
        setSupportActionBar(toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolBar.setOnClickListener { toolBar }

        if (themeMode == "dark") {
            edtOfEposta.background = ContextCompat.getDrawable(applicationContext, R.drawable.custom_edittext_dark_mode)
        } else {
            edtOfEposta.background = ContextCompat.getDrawable(applicationContext, R.drawable.custom_edittext)
        }

        LifecycleUtils.observe(this, viewModel.c, SendSuccessObserver(this))
        LifecycleUtils.observe(this, viewModel.d, SendErrorObserver(this))
        LifecycleUtils.observe(this, viewModel.h, LoginFailureObserver(this))

        // Returning false passes the touch on to the field's normal handling, so focusing and
        // cursor placement still happen.
        edtOfEposta.setOnTouchListener { v, event ->
            v.isFocusableInTouchMode = true
            false
        }

        sendEmailForgotPassword.setOnClickListener(ForgotPasswordClickListener(this, 1))
        // Tapping outside the input closes the keyboard
        forgettConstraintLayout.setOnClickListener {
            hideKeyboard(it)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning true tells the framework that the up navigation was handled here.
        onBackPressed()
        return true
    }

}
