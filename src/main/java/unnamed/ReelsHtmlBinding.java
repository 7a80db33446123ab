/*
 * Shows an HtmlContent in one web view. The constructor turns on JavaScript and installs a plain
 * client once. bind then loads the content's url if it has one, else the embed's markup, else the
 * video's markup. With none of these it loads nothing and keeps the previous page.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingComponent;

import com.evnetia.androidside.api.common.EntriesModel;

/**
 * item_reels_html: an embed or HTML reel (variable 4, HtmlContent) in the web view: the embed's
 * source page if it has one, else the entry's HTML.
 */
public final class ReelsHtmlBinding extends ItemReelsWebBinding {
    public ReelsHtmlBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 1, null));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private ReelsHtmlBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (WebView) bindings[0]);
        this.webView.setTag(null);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient makes links open inside this view rather than in a
        // separate browser app.
        this.webView.setWebViewClient(new WebViewClient());
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void bind(HtmlContent html) {
        if (html == null) {
            return;
        }
        // url must not be null here; only an empty string falls through to the markup.
        if (!html.url.isEmpty()) {
            webView.loadUrl(html.url);
            return;
        }
        EntriesModel entry = html.entry;
        String markup = entry.getEmbedData() != null ? entry.getEmbedData().getHtml() : null;
        // Embed markup wins. Video markup is used only when there is no embed data or its html is
        // null.
        if (markup == null && entry.getVideoData() != null) {
            markup = entry.getVideoData().getHtml();
        }
        if (markup != null) {
            // With a null base URL, relative paths in the markup have no site to resolve against.
            webView.loadDataWithBaseURL(null, markup, "text/html", "utf-8", null);
        }
    }
}
