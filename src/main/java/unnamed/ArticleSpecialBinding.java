/*
 * Binds a recommendations block to its layout by overriding the hooks of
 * ItemArticleSpecialBinding. It stores the bound ArticleSpecialItem, returns that item's
 * recommendation list and its visibility flag as LiveData, and builds a SpecialArticleItemAdapter
 * over a given list of rows.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.ui.view.dashboard.home.article.RecommendationItem;

import java.util.List;

/** Binds one ArticleSpecialItem (variable 4) to item_article_special: its recommendation cards, while it is visible. */
public final class ArticleSpecialBinding extends ItemArticleSpecialBinding {
    public ArticleSpecialBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, BindingMapper.mapBindings(view, 2, null));
    }

    @Override
    protected final boolean setItem(Object item) {
        // Any item that isn't an ArticleSpecialItem throws ClassCastException; otherwise it always
        // returns true.
        this.item = (ArticleSpecialItem) item;
        return true;
    }

    @Override
    protected final LiveData<? extends List<?>> items() {
        return item != null ? item.items : null;
    }

    @Override
    protected final LiveData<Boolean> visible() {
        // Like items, this is null until an item has been set.
        return item != null ? item.isVisible : null;
    }

    @Override
    protected final RecyclerView.Adapter<?> adapter(List<?> rows) {
        // The rows are cast to recommendation items without a check and handed straight to a new
        // adapter on each call.
        return new SpecialArticleItemAdapter((List<RecommendationItem>) rows);
    }
}
