/*
 * List adapter over a fixed list of RecommendationItem values, where every position uses the same
 * special-article layout.
 */
package unnamed;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.home.article.RecommendationItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialArticleItemAdapter extends BindingListAdapter {
    public final List<RecommendationItem> items;

    public SpecialArticleItemAdapter(List<? extends RecommendationItem> list) {
        super(null, 7);
        Intrinsics.checkNotNullParameter(list, "items");
        // The list is kept as passed, so later edits to it change getItem and getItemCount.
        items = (List<RecommendationItem>) list;
    }

    @Override
    public final Object getItem(int i) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException from List.get.
        return items.get(i);
    }


    @Override
    public final int getLayoutRes(int i) {
        return R.layout.item_entry_special_article;
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }
}
