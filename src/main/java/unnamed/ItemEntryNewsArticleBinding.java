/*
 * Declares no view fields, only the bound ArticleItem. Callers reach the row's views through the
 * root or the concrete binding, which inflate and bind produce for item_entry_news_article.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleItem;

/** Binding of item_entry_news_article: a numbered news row, its variable (4) the row's ArticleItem. */
public abstract class ItemEntryNewsArticleBinding extends BindingMapper {
    /**
     * Protected, so only the concrete binding and code in this package read or assign the row's
     * ArticleItem.
     */
    protected ArticleItem item;

    protected ItemEntryNewsArticleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The layout id fixes which generated class comes back; the cast to this type fails if that
     * class is not a subtype.
     */
    public static ItemEntryNewsArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_entry_news_article, parent, attachToParent);
    }

    public static ItemEntryNewsArticleBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
