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
    /** Dirty bits: 1 item, 2 first bind. */
    private long mDirtyFlags = -1L;
    private HtmlContent mItem;

    public ReelsHtmlBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 1, null));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private ReelsHtmlBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (WebView) bindings[0]);
        this.webView.setTag(null);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebViewClient());
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        mItem = (HtmlContent) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HtmlContent html = mItem;
        if ((dirtyFlags & 3L) == 0L || html == null) {
            return;
        }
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
