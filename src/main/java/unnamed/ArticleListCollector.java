/*
 * Picks up to four articles from a received list for the recommendations area, leaving out the
 * article the fragment is currently showing. invoke filters into a local list first. Only when
 * something survived does it wrap each kept article as a RecommendationItem, set the items
 * LiveData of the fragment's recommendationsState and set isVisible to true. The current article
 * is fetched from the fragment's view model for every element, not once per call.
 */
package unnamed;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment;
import com.evnetia.androidside.ui.view.dashboard.home.article.RecommendationItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArticleListCollector extends Lambda implements Function1 {
    final ArticleFragment fragment;

    public ArticleListCollector(ArticleFragment articleFragment) {
        super(1);
        this.fragment = articleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ArrayList filtered = new ArrayList();
        Intrinsics.checkNotNull(list);
        ArticleFragment articleFragment = this.fragment;
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            ArticleModel articleModel = (ArticleModel) it.next();
            // The cap is tested before the id check, so once four articles are kept the rest are
            // skipped. For example, with six articles where the second is current, the first,
            // third, fourth and fifth are kept.
            if (filtered.size() < 4) {
                String legacyId = String.valueOf(articleModel.getLegacyId());
                ArticleModel currentArticle = articleFragment.getArticleViewModel().getCurrentArticle();
                // String.valueOf never yields null, so when there is no current article every
                // element passes this test.
                if (!Intrinsics.areEqual(legacyId, currentArticle != null ? currentArticle.getId() : null)) {
                    filtered.add(articleModel);
                }
            }
        }
        ArticleSpecialItem state = this.fragment.recommendationsState;
        state.getClass();
        // An empty result leaves both LiveData values untouched, so earlier items and visibility
        // stay as they were.
        if (!filtered.isEmpty()) {
            MutableLiveData items = state.items;
            ArrayList recommendationItems = new ArrayList(filtered.size());
            Iterator it2 = filtered.iterator();
            while (it2.hasNext()) {
                recommendationItems.add(new RecommendationItem(null, (ArticleModel) it2.next()));
            }
            // MutableLiveData.setValue must run on the main thread, so this lambda has to be
            // invoked there.
            items.setValue(recommendationItems);
            state.isVisible.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
