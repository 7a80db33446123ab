/*
 * WebView client for an article screen that routes link clicks through an ArticleFragment. A link
 * whose text starts with the article prefix has the number after its last '-' parsed as an article
 * id, and that id opens ArticleActivity. A link that fails this parsing is passed to
 * ArticleFragment.handleUrl. SSL errors cancel the load.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ArticleWebViewClient extends WebViewClient {
    /**
     * Fragment that starts activities and receives URLs through handleUrl; it is set once in the
     * constructor.
     */
    public final ArticleFragment controller;

    public ArticleWebViewClient(ArticleFragment articleFragment) {
        super();
        this.controller = articleFragment;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (sslErrorHandler != null) {
            // Cancelling tells the WebView not to load the page over the invalid certificate.
            sslErrorHandler.cancel();
        }
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // The older string overload skips the article check and passes every URL straight to
        // handleUrl.
        return ArticleFragment.handleUrl(this.controller, webView, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        boolean opened = false;
        ArticleFragment articleFragment = this.controller;
        String fallbackUrl = null;
        // A null request becomes the text "null", which fails the prefix test.
        String urlString = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        Object outcome;
        try {
            if (StringsKt.startsWith(urlString, "https://portal.example/haber", false)) {
                String lastPathSegment = Uri.parse(urlString).getLastPathSegment();
                List segments;
                if (lastPathSegment != null) {
                    // For a last segment such as "some-title-4521", splitting on '-' gives
                    // ["some", "title", "4521"], and the last piece "4521" is taken as the id.
                    segments = StringsKt.split(lastPathSegment, new String[]{"-"}, false, 0);
                } else {
                    segments = null;
                }
                String articleIdString;
                if (segments != null) {
                    articleIdString = (String) segments.get(segments.size() - 1);
                } else {
                    articleIdString = null;
                }
                // A URL with no path segment gives a null id. This check throws, and the catch
                // records the throw as a failure.
                Intrinsics.checkNotNull(articleIdString);
                // A last piece that is not a number, such as "title", throws
                // NumberFormatException. That also becomes a failure and leads to the fallback.
                long articleId = Long.parseLong(articleIdString);
                articleFragment.startActivity(ArticleActivity.Launcher.createIntent(articleFragment.requireContext(), CollectionsKt.listOf(articleId)));
                opened = true;
            }
            // For a URL without the prefix, outcome is false, which is not a Failure. The method
            // then returns true without calling handleUrl.
            outcome = opened;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        // Only a failed article lookup falls back to the generic URL handling
        if (!(outcome instanceof Result.Failure)) {
            return true;
        }
        if (webResourceRequest != null) {
            Uri requestUrl = webResourceRequest.getUrl();
            if (requestUrl != null) {
                fallbackUrl = requestUrl.toString();
            }
        }
        // fallbackUrl stays null if the request or its URL is null.
        return ArticleFragment.handleUrl(articleFragment, webView, fallbackUrl);
    }
}
