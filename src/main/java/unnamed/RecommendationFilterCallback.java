/*
 * Handles a recommendation response for the sidebar view model: when its data is non-empty, it
 * publishes to the recommendations LiveData every item except those whose legacy id equals the
 * current article's. For example, with current legacy id 42, recommendations 41, 42, 43 become 41,
 * 43.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.recommendation.api.reco.model.Recommendation;
import com.evnetia.recommendation.api.reco.model.RecommendationResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecommendationFilterCallback extends Lambda<Unit> implements Function1<RecommendationResponse, Unit> {
    final SidebarViewModel viewModel;

    public RecommendationFilterCallback(SidebarViewModel viewModel) {
        // Kotlin lambda arity: the function takes one argument.
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(RecommendationResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Collection data = (Collection) it.getData();
        // Null or empty data leaves the LiveData untouched, so the earlier list stays shown.
        if (data != null && !data.isEmpty()) {
            MutableLiveData<List<Recommendation>> recommendations = this.viewModel.recommendations;
            // The data is read a second time; if it is null at that point, an empty list is
            // published.
            Iterable items = (Iterable) it.getData();
            SidebarViewModel viewModel = this.viewModel;
            ArrayList<Recommendation> filtered;
            if (items != null) {
                filtered = new ArrayList<>();
                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    Recommendation recommendation = (Recommendation) element;
                    boolean isCurrentArticle;
                    // The current article is read again for each element, and a null article or
                    // null legacy id keeps every item.
                    ArticleModel currentArticle = viewModel.getCurrentArticle();
                    if (currentArticle != null) {
                        Long currentLegacyId = currentArticle.getLegacyId();
                        if (currentLegacyId != null && recommendation.getLegacyId() == currentLegacyId.longValue()) {
                            isCurrentArticle = true;
                        } else {
                            isCurrentArticle = false;
                        }
                    } else {
                        isCurrentArticle = false;
                    }

                    if (!isCurrentArticle) {
                        filtered.add(recommendation);
                    }
                }
            } else {
                filtered = new ArrayList<>();
            }

            // setValue must run on the main thread, as LiveData requires.
            recommendations.setValue(filtered);
        }

        return Unit.INSTANCE;
    }
}
