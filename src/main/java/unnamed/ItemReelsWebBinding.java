package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.databinding.DataBindingUtil;
import com.evnetia.androidside.R;

/** item_reels_html: an embed or HTML reel in a web view; ReelsAdapter resumes and pauses it as pages are selected. */
public abstract class ItemReelsWebBinding extends ItemVariableBinding<HtmlContent> {
    public final WebView webView;

    protected ItemReelsWebBinding(Object component, View root, int localFieldCount, WebView webView) {
        super(component, root, localFieldCount, HtmlContent.class);
        this.webView = webView;
    }

    public static ItemReelsWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reels_html, parent, attachToParent);
    }

    public static ItemReelsWebBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
