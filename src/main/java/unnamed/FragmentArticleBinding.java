/*
 * Data-binding class for fragment_article exposing its list and web view; DataBindingUtil creates
 * the concrete binding, so inflate and bind return whatever it builds for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/**
 * Binding of fragment_article (ArticleFragment): the entries list and the web view that replaces
 * it for articles shown on the web.
 */
public abstract class FragmentArticleBinding extends BindingMapper {
    public final RecyclerView recyclerView;
    public final WebView webView;

    protected FragmentArticleBinding(Object bindingComponent, View root, RecyclerView recyclerView, WebView webView) {
        // The login, register and register-complete bindings take the local field count as a
        // parameter; here it is fixed at zero.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.webView = webView;
    }

    public static FragmentArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed through, so the inflater itself adds the root to parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_article, parent, attachToParent);
    }

    public static FragmentArticleBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
