/*
 * Fills a paginated lazy column for the feed tabs screen with a fixed header, a tab selector item,
 * an optional categories header and one row per article. The captured tab, article list,
 * categories and selection callback are read when the column content is built.
 */
package unnamed;

import com.evnetia.androidside.api.category.CategoriesItem;
import com.evnetia.androidside.api.common.ArticleModel;

import java.util.List;

public final class PaginatedListContent extends Lambda implements Function1 {
    final FeedTab $tabPos;
    final List<ArticleModel> $items;
    final Function1<FeedTab, Unit> $onItemSelected;
    final List<CategoriesItem> $categories;
    final FeedTabsFragment this$0;

    public PaginatedListContent(FeedTab feedTab, List<ArticleModel> list, Function1<? super FeedTab, Unit> function1,
            List<CategoriesItem> list2, FeedTabsFragment feedTabsFragment) {
        super(1);
        this.$tabPos = feedTab;
        this.$items = list;
        this.$onItemSelected = (Function1<FeedTab, Unit>) function1;
        this.$categories = list2;
        this.this$0 = feedTabsFragment;
    }

    @Override
    public final Object invoke(Object o) {
        PaginatedScope PaginatedLazyColumn = (PaginatedScope) o;
        Intrinsics.checkNotNullParameter(PaginatedLazyColumn, "$this$PaginatedLazyColumn");
        PaginatedLazyColumn.header(null, null, FeedTabsComposables.headerContent);
        PaginatedLazyColumn.item(null, null, new ComposableLambdaImpl(2094222277, true, new TabSelectorContent(this.$tabPos, this.$onItemSelected)));
        // Only the DISCOVER tab gets the categories header; with 10 articles that tab has 13
        // entries and any other tab has 12.
        if (this.$tabPos == FeedTab.DISCOVER) {
            PaginatedLazyColumn.header(null, null, new ComposableLambdaImpl(1091146589, true, new CategoriesContent(this.$categories, this.this$0)));
        }
        // The row count is taken from the list size at build time, so an empty list adds no rows.
        PaginatedLazyColumn.items(this.$items.size(), null, ListDefaults.contentType, new ComposableLambdaImpl(220085323, true, new ArticleItemContent(this.$items, this.$tabPos, this.this$0)));
        return Unit.INSTANCE;
    }
}
