/*
 * mapBindings fills two slots, with no id table passed: the root FrameLayout and its RecyclerView.
 * setItem keeps the item in dataSource, and applyBindings hands the list and that item to
 * EmojiAdapter.bind.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds one ArticleListItem (variable 4) to item_article_emoji: the row's list gets an
 * EmojiAdapter over the item's article reactions.
 */
public final class ArticleEmojiBinding extends ItemArticleEmojiBinding {
    public ArticleEmojiBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BindingMapper.mapBindings(view, 2, null));
    }

    private ArticleEmojiBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        recyclerView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final boolean setItem(Object item) {
        // An object of another type throws ClassCastException here, before it is stored.
        this.dataSource = (ArticleListItem) item;
        return true;
    }

    @Override
    protected final void applyBindings() {
        EmojiAdapter.bind(recyclerView, this.dataSource);
    }
}
