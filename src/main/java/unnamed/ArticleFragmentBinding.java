package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/**
 * Views of layout fragment_article (ArticleFragment): the entries list and the web view that
 * replaces it for articles shown on the web.
 */
public final class ArticleFragmentBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final WebView webView;

    private ArticleFragmentBinding(View root) {
        this.root = (FrameLayout) root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.webView = root.findViewById(R.id.webView);
    }

    public static ArticleFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ArticleFragmentBinding(inflater.inflate(R.layout.fragment_article, parent, attachToParent));
    }

    public FrameLayout getRoot() {
        return this.root;
    }
}
