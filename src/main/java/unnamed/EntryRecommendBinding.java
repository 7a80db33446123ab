/*
 * Data-binding class for a recommended-article row. setItem stores the ArticleOnlyItem.
 * applyBindings writes the item's title and description into the two text views and sets rootClick
 * on the root layout. A click on that root calls back into onClick here, which forwards it to the
 * item.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleOnlyItem;

/**
 * Binds one ArticleOnlyItem (variable 4) to item_entry_recommend: the recommended article's title
 * and description; a tap opens it (the item's onClick).
 */
public final class EntryRecommendBinding extends ItemEntryRecommendBinding implements ClickListener.ClickHandler {
    public final LinearLayout rootLayout;
    public final ClickListener rootClick;

    public EntryRecommendBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BindingMapper.mapBindings(view, 3, null));
    }

    private EntryRecommendBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        titleText.setTag(null);
        descriptionText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // One listener is built here and reused by every bind; onClick below ignores its callback
        // id.
        this.rootClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean setItem(Object item) {
        this.item = (ArticleOnlyItem) item;
        // Returns true for whatever is passed; a value of another type fails at the cast.
        return true;
    }

    @Override
    public final void onClick(View view, int callbackId) {
        ArticleOnlyItem item = this.item;
        // A click that arrives before any item is set does nothing.
        if (item != null) {
            item.onClick(view);
        }
    }

    @Override
    protected final void applyBindings() {
        ArticleOnlyItem item = this.item;
        String title = null;
        String description = null;
        if (item != null) {
            // A set item must carry an article; a null one throws here.
            ArticleModel article = item.article;
            title = article.getTitle();
            description = article.getDescription();
        }
        TextViewBindingAdapter.setText(titleText, title);
        BindingUtils.setTextOrHide(descriptionText, description);
        // Set on every pass, so the root stays clickable even when there is no item.
        rootLayout.setOnClickListener(rootClick);
    }
}
