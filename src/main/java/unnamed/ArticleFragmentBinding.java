/*
 * mapBindings fills three slots from fragment_article: 0 is the root, and 1 and 2 are the
 * recyclerView and webView ids, as sViewsWithIds assigns them. The private constructor casts those
 * two for FragmentArticleBinding and clears the root's tag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/** Data binding of fragment_article: no variables; the list and the web view come by id. */
public final class ArticleFragmentBinding extends FragmentArticleBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public ArticleFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, BindingMapper.mapBindings(root, 3, sViewsWithIds));
    }

    private ArticleFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (WebView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
