package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleOwner;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.common.EntriesModel;

/**
 * item_reels_html: an embed or HTML reel (HtmlContent) in a web view: the embed's source page if
 * it has one, else the entry's HTML. ReelsAdapter resumes and pauses it as pages are selected.
 */
public final class ItemReelsWebBinding extends ReelContentBinding {
    public final WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    ItemReelsWebBinding(View root) {
        super(root);
        this.webView = root.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void bind(Object content, ReelItem reel, LifecycleOwner lifecycleOwner) {
        if (!(content instanceof HtmlContent)) {
            return;
        }
        HtmlContent html = (HtmlContent) content;
        if (!html.url.isEmpty()) {
            webView.loadUrl(html.url);
            return;
        }
        EntriesModel entry = html.entry;
        String markup = entry.getEmbedData() != null ? entry.getEmbedData().getHtml() : null;
        if (markup == null && entry.getVideoData() != null) {
            markup = entry.getVideoData().getHtml();
        }
        if (markup != null) {
            webView.loadDataWithBaseURL(null, markup, "text/html", "utf-8", null);
        }
    }
}
