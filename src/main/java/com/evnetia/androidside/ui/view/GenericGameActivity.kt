package com.evnetia.androidside.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.evnetia.androidside.R
import com.evnetia.androidside.api.profile.UserProfileManager
import com.evnetia.androidside.chatty.Pages
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.BaseActivity
import unnamed.ChattyClient

/**
 * A game's page ("bilpop", "emojile") on the site, shown inside the app. The game is the page at
 * the site's route of the same name; the chat socket is told which page is shown, and a logged-in
 * user's token goes with the page's request (oio-token, as the app's other calls send it).
 */
class GenericGameActivity : BaseActivity() {

    lateinit var eventHub: ChattyClient

    lateinit var profileManager: UserProfileManager

    private lateinit var webView: WebView

    private var pageBinding: Disposable? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_web_view)

        val type = intent.getStringExtra(EXTRA_TYPE) ?: ""
        val toolbar = findViewById<Toolbar>(R.id.tool_bar_web_view)!!
        toolbar.title = when (type) {
            "bilpop" -> getString(R.string.game_bilpop)
            "emojile" -> getString(R.string.game_emojile)
            else -> type
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val url = gameUrl(type)
        webView = findViewById<WebView>(R.id.web_view)!!
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        if (profileManager.isUserLogin()) {
            webView.loadUrl(url, mapOf("oio-token" to profileManager.token()))
        } else {
            webView.loadUrl(url)
        }
        pageBinding = eventHub.connect(url)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onDestroy() {
        pageBinding?.dispose()
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_TYPE = "extra_type"

        /** The game's page: the site's route named by the type, e.g. /bilpop. */
        @JvmStatic
        fun gameUrl(type: String): String = Pages.INSTANCE.pageForRoute("/$type")

        @JvmStatic
        fun newIntent(context: Context, type: String): Intent =
            Intent(context, GenericGameActivity::class.java).putExtra(EXTRA_TYPE, type)
    }
}
