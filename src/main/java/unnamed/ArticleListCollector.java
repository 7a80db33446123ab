package unnamed;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment;
import com.evnetia.androidside.ui.view.dashboard.home.article.RecommendationItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ArticleListCollector extends ad0 implements fY {
    final ArticleFragment fragment;

    public ArticleListCollector(ArticleFragment articleFragment) {
        super(1);
        this.fragment = articleFragment;
    }

    /**
     * Keeps at most 4 articles whose legacy id, as text, differs from the current article's id.
     * Example: 6 articles with the current one second gives the first, third, fourth and fifth.
     */
    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ArrayList filtered = new ArrayList();
        I90.c(list);
        ArticleFragment articleFragment = this.fragment;
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            ArticleModel articleModel = (ArticleModel) it.next();
            if (filtered.size() < 4) {
                String legacyId = String.valueOf(articleModel.getLegacyId());
                ArticleModel currentArticle = articleFragment.getArticleViewModel().getCurrentArticle();
                // With no current article, the comparison is against null, so no article is
                // excluded.
                if (!I90.a(legacyId, currentArticle != null ? currentArticle.getId() : null)) {
                    filtered.add(articleModel);
                }
            }
        }
        RecommendationsState state = this.fragment.recommendationsState;
        state.getClass();
        // An empty result leaves the existing items and visibility untouched.
        if (!filtered.isEmpty()) {
            Dq0 items = state.items;
            ArrayList recommendationItems = new ArrayList(Xq.N(filtered));
            Iterator it2 = filtered.iterator();
            while (it2.hasNext()) {
                recommendationItems.add(new RecommendationItem(null, (ArticleModel) it2.next()));
            }
            items.k(recommendationItems);
            state.isVisible.k(Boolean.TRUE);
        }
        return Ra1.a;
    }
}
