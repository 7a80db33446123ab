/*
 * Sets up a WebView to show one embedded entry. It turns on forced dark rendering when the app's
 * saved mode is dark, sizes the view, enables JavaScript and DOM storage, and installs a client
 * that opens tapped links in outside apps and cancels on SSL errors. Tweet embeds whose HTML
 * starts with a blockquote are rebuilt around the tweet widget script. They report that loading
 * has finished through a JavaScript bridge that clears the item's loading flag. Any other
 * non-empty HTML is loaded as base64 data, and empty HTML hides the view.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.common.EntriesEmbedModel;
import com.evnetia.androidside.api.common.EntriesModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.nio.charset.StandardCharsets;

public final class EmbedWebViewSetup {
    public static final void setupEmbedWebView(WebView webView, HtmlContent embedItem) {
        // Force-dark is only turned on here; nothing in this method turns it off for light mode.
        if (Intrinsics.areEqual(webView.getContext().getSharedPreferences("Evnetia", 0).getString("mode", "default"), "dark") && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettings settings = webView.getSettings();
            WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON);
        }
        Intrinsics.checkNotNull(embedItem);
        EntriesModel entriesModel = embedItem.entry;
        // Entries flagged isTikTok get a minimum of 600dp, others 300dp, converted to pixels.
        webView.setMinimumHeight(DisplayUnits.dpToPx(entriesModel.isTikTok() ? 600 : 300));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(1);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // This runs on every resource load, so the DOMContentLoaded listener can be added
                // more than once per page.
                webView.evaluateJavascript("javascript:document.addEventListener('DOMContentLoaded',function(){DomContentLoaded.execute()})",
                        null);
            }

            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (view != null) {
                    // Color 0 is fully transparent, so whatever lies behind the view shows
                    // through.
                    view.setBackgroundColor(0);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A short toast tells the user the embed failed, then the request is cancelled
                // before the superclass is called.
                if (handler != null) {
                    View anchor = webView;
                    Toast.makeText(anchor.getContext(), anchor.getContext().getString(R.string.error_loading_embeds), 0)
                            .show();
                    handler.cancel();
                }
                super.onReceivedSslError(view, handler, error);
            }

            // Links open in an external app instead of inside the embed.
            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url;
                String urlText;
                // A null request or URL gives null text, which takes the default branch below.
                if (request != null && (url = request.getUrl()) != null) {
                    urlText = url.toString();
                } else {
                    urlText = null;
                }
                boolean handled;
                if (!TextUtils.isEmpty(urlText)) {
                    handled = false;
                    // handled stays false if startActivity throws, for example when no app can
                    // open the link, and then the WebView loads the URL itself.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        Intrinsics.checkNotNull(request);
                        intent.setData(request.getUrl());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        webView.getContext().startActivity(intent, null);
                        handled = true;
                    } catch (Exception e) {
                    }
                } else {
                    handled = super.shouldOverrideUrlLoading(view, request);
                }
                return handled;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean handled;
                if (!TextUtils.isEmpty(url)) {
                    handled = false;
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        webView.getContext().startActivity(intent, null);
                        handled = true;
                    } catch (Exception e) {
                    }
                } else {
                    handled = super.shouldOverrideUrlLoading(view, url);
                }
                return handled;
            }
        });
        // More than three characters are needed so the first three can be taken as a prefix; for
        // example '<blockquote class=...' gives '<bl' and takes the tweet path.
        if (entriesModel.isTwitter() && embedItem.getHtml().length() > 0 && embedItem.getHtml().length() > 3) {
            String substring = embedItem.getHtml().substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            if (StringsKt.startsWith(substring, "<bl", false)) {
                webView.setVisibility(0);
                // Page scripts reach this object as appRoom; postValue is used because bridge
                // calls arrive off the main thread.
                webView.addJavascriptInterface(new Object() {
                    @JavascriptInterface
                    public final void loaded() {
                        embedItem.loading.postValue(Boolean.FALSE);
                    }
                }, "appRoom");
                EntriesEmbedModel embedData = entriesModel.getEmbedData();
                String str = null;
                String id = embedData != null ? embedData.getId() : null;
                String html;
                // Without an embed id, the stored embed HTML is used as it is, followed by a
                // script that binds the loaded event; with an id, an empty placeholder is filled
                // by createTweet from that id.
                if (id == null || id.length() == 0) {
                    EntriesEmbedModel embedData2 = entriesModel.getEmbedData();
                    html = Intrinsics.stringPlus(embedData2 != null ? embedData2.getHtml() : str, "<script>window.onload = (function(){   twttr.ready(function (twttr) {       twttr.events.bind('loaded', function (event) {appRoom.loaded()});   }); });</script>");
                } else {
                    EntriesEmbedModel embedData2 = entriesModel.getEmbedData();
                    html = "<div id=\"tweet\" tweetID=\"" + (embedData2 != null ? embedData2.getId() : str) + "\"></div><script sync src=\"https://platform.twitter.com/widgets.js\"></script><script>  window.onload = (function(){    var tweet = document.getElementById(\"tweet\");    var id = tweet.getAttribute(\"tweetID\");    twttr.ready(function (twttr) {       twttr.widgets.createTweet(id, tweet, {linkColor: '#cc0000'});       twttr.events.bind('loaded', function (event) {appRoom.loaded()});    });});</script>";
                }
                // The tweet site is used as the base URL, so the page gets that origin instead of
                // a blank data origin.
                webView.loadDataWithBaseURL("https://twitter.com", html, "text/html", "UTF-8", null);
                return;
            }
        }
        if (!TextUtils.isEmpty(embedItem.getHtml())) {
            webView.setVisibility(0);
            // The HTML is encoded as UTF-8, then base64 to match the 'base64' encoding argument,
            // so characters such as # and % reach the page unchanged.
            webView.loadData(Base64.encodeToString(embedItem.getHtml().getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html", "base64");
            return;
        }
        // 8 is View.GONE, so an entry with no HTML takes no space in the layout.
        webView.setVisibility(8);
    }
}
