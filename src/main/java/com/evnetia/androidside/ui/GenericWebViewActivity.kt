/*
 * Builds the screen in onCreate: the toolbar takes its title from the intent, then a WebView is
 * set up with JavaScript and DOM storage on and loads the intent's URL. Up finishes the activity
 * at once, without stepping back through pages, and onDestroy destroys the WebView before the
 * activity itself goes.
 */
package com.evnetia.androidside.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.evnetia.androidside.R
import com.evnetia.androidside.api.profile.UserProfileManager
import unnamed.BaseActivity

/**
 * Shows a web page inside the app: the page at extra_url, under a toolbar titled extra_title.
 * Links followed on the page stay in the screen; back goes back through the page's history first.
 */
class GenericWebViewActivity : BaseActivity() {

    lateinit var profileManager: UserProfileManager

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_web_view)

        val toolbar = findViewById<Toolbar>(R.id.tool_bar_web_view)!!
        // A missing title extra leaves the toolbar title empty.
        toolbar.title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        webView = findViewById<WebView>(R.id.web_view)!!
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps followed links in this WebView; with no client set, the
        // system would hand them to another app.
        webView.webViewClient = WebViewClient()
        // Without extra_url nothing is loaded and the page stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_URL = "extra_url"
    }
}
