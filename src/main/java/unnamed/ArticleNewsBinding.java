/*
 * Binds a popular-articles block to its layout by overriding the three hooks of
 * ItemArticleNewsBinding. setItem stores the bound ArticleNewsItem, items hands back that item's
 * row list, and adapter builds a list adapter over a given list of rows, inflating every row from
 * one article layout.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

import java.util.ArrayList;
import java.util.List;

/** Binds one ArticleNewsItem (variable 4) to item_article_news: its numbered article rows (item_entry_news_article). */
public final class ArticleNewsBinding extends ItemArticleNewsBinding {
    public ArticleNewsBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, BindingMapper.mapBindings(view, 2, null));
    }

    @Override
    protected final boolean setItem(Object item) {
        // Any item that isn't an ArticleNewsItem throws ClassCastException here; otherwise the
        // method always reports success.
        this.item = (ArticleNewsItem) item;
        return true;
    }

    @Override
    protected final LiveData<? extends List<?>> items() {
        // Before an item is set there is no list to observe, so null is returned.
        return item != null ? item.items : null;
    }

    @Override
    protected final RecyclerView.Adapter<?> adapter(List<?> rows) {
        // Each call creates a new adapter; the anonymous subclass returns the same row layout for
        // every view type.
        BindingListAdapter<ListItem> adapter = new BindingListAdapter<ListItem>(new EntryAdapter.EntryDiffCallback(), 0) {
            @Override
            public int getLayoutRes(int viewType) {
                return R.layout.item_entry_news_article;
            }
        };
        // The rows are copied into a new ArrayList before being submitted, so the adapter's list
        // is a separate list object from the one passed in.
        adapter.submitList(new ArrayList<>((List<ListItem>) rows));
        return adapter;
    }
}
