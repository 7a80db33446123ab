package unnamed;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * What item_article_news and item_article_special bind alike: a block of article rows under an
 * article, from the live list of the block's item (variable 4); the block shows only with rows
 * (or, where the item says so, when it is visible).
 */
public abstract class ArticleBlockBinding extends VariableBinding {
    public final RecyclerView recyclerView;

    /** bindings: the block's views, root first, then its list. */
    protected ArticleBlockBinding(Object component, View root, Object[] bindings) {
        super(component, root, 2);
        this.recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The item's rows, or null without an item. */
    protected abstract LiveData<? extends List<?>> items();

    /** Whether the block shows; null: whenever it has rows. */
    protected LiveData<Boolean> visible() {
        return null;
    }

    /** The list's adapter over the rows. */
    protected abstract RecyclerView.Adapter<?> adapter(List<?> rows);

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return fieldChanged();
    }

    @Override
    protected final void applyBindings() {
        LiveData<? extends List<?>> items = items();
        LiveData<Boolean> visible = visible();
        updateLiveDataRegistration(0, items);
        updateLiveDataRegistration(1, visible);
        List<?> rows = items != null && items.getValue() != null ? items.getValue() : Collections.emptyList();
        boolean shown = visible != null ? Boolean.TRUE.equals(visible.getValue()) : !rows.isEmpty();
        getRoot().setVisibility(shown ? View.VISIBLE : View.GONE);
        recyclerView.setAdapter(adapter(rows));
    }
}
