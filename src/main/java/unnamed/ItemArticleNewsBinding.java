/*
 * Binds the popular-articles block to an ArticleNewsItem, hands its views to ArticleBlockBinding,
 * and offers inflate and bind factories for item_article_news.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;

/** Data binding of item_article_news (ArticleNewsBinding): the popular articles block of an article page. */
public abstract class ItemArticleNewsBinding extends ArticleBlockBinding {
    public ArticleNewsItem item;

    /**
     * bindings carries the views found in the layout; this class keeps none of them and forwards
     * the whole array to the block base.
     */
    protected ItemArticleNewsBinding(Object component, View root, Object[] bindings) {
        super(component, root, bindings);
    }

    public static ItemArticleNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_article_news, parent, attachToParent);
    }

    /**
     * Works on a view whose root came from item_article_news; the result is cast to this type, so
     * another layout's root fails with a ClassCastException.
     */
    public static ItemArticleNewsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
