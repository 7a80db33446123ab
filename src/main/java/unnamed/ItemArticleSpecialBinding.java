/*
 * Binds the sidebar recommendations block to an ArticleSpecialItem, reusing ArticleBlockBinding
 * for its views, with inflate and bind factories for item_article_special.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;

/** Data binding of item_article_special (ArticleSpecialBinding): the sidebar recommendations block of an article page. */
public abstract class ItemArticleSpecialBinding extends ArticleBlockBinding {
    public ArticleSpecialItem item;

    /**
     * The views found in the layout arrive as one array and go unchanged to the shared block base,
     * which is how this class shares its view layout with the news block.
     */
    protected ItemArticleSpecialBinding(Object component, View root, Object[] bindings) {
        super(component, root, bindings);
    }

    public static ItemArticleSpecialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_article_special, parent, attachToParent);
    }

    public static ItemArticleSpecialBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
