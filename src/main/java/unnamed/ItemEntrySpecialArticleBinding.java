/*
 * Declares no views, only the card's RecommendationItem. The inflate and bind factories hand out
 * the concrete binding for item_entry_special_article.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.home.article.RecommendationItem;

/** Binding of item_entry_special_article: an article card, its variable (4) the card's RecommendationItem. */
public abstract class ItemEntrySpecialArticleBinding extends BindingMapper {
    /**
     * Protected, so only the generated subclass and code in this package touch the bound card
     * item.
     */
    protected RecommendationItem item;

    protected ItemEntrySpecialArticleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With attachToParent false, parent only lends layout params; the returned root still has to
     * be added by the caller, as RecyclerView adapters require.
     */
    public static ItemEntrySpecialArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_entry_special_article, parent, attachToParent);
    }

    public static ItemEntrySpecialArticleBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
