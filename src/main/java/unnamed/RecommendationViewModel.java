/*
 * Loads recommendations page by page through the repository and keeps every item received so far.
 * On success it appends the new items, publishes a copy of the whole list, records whether more
 * pages exist and advances the page number. The loading flag is set before each request and
 * cleared by both the success and the error handler.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.recommendation.api.reco.model.Pagination;
import com.evnetia.recommendation.api.reco.model.Recommendation;
import com.evnetia.recommendation.api.reco.model.RecommendationResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecommendationViewModel extends BaseViewModel {

    /**
     * Holds the items from every page loaded so far. Observers receive copies of it, not this
     * list.
     */
    public final ArrayList<Recommendation> recommendations;
    public final MutableLiveData<List<Recommendation>> recommendationsLiveData;
    /**
     * Starts true and is replaced after each successful load by the negation of hasNextPage.
     */
    public boolean endReached;
    /**
     * Must be assigned before loadRecommendations, which otherwise throws an
     * uninitialized-property exception.
     */
    public OneApi repository;
    /**
     * The 1-based page sent with the next request, advanced after each successful response.
     */
    public int page;

    public RecommendationViewModel(Application application) {
        super(application);
        recommendations = new ArrayList<>();
        recommendationsLiveData = new MutableLiveData<>();
        endReached = true;
        page = 1;
        Intrinsics.checkNotNullParameter(application, "app");
    }

    public final void loadRecommendations() {
        this.loadingLiveData.setValue(Boolean.TRUE);
        OneApi api = this.repository;
        if (api != null) {
            final class SuccessHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
                RecommendationResponse response = (RecommendationResponse) o;
                Intrinsics.checkNotNullParameter(response, "");
                Collection data = (Collection) response.getData();
                // Null or empty data skips the append and the publish, but paging state below is
                // still updated.
                if (data != null && !data.isEmpty()) {
                    List<Recommendation> newItems = response.getData();
                    Intrinsics.checkNotNull(newItems);
                    RecommendationViewModel.this.recommendations.addAll((Collection) newItems);
                    MutableLiveData<List<Recommendation>> liveData = RecommendationViewModel.this.recommendationsLiveData;
                    // Posting a fresh copy gives observers a new list instance each time.
                    // postValue hands it to the main thread.
                    ArrayList<Recommendation> snapshot = new ArrayList<>();
                    snapshot.addAll(RecommendationViewModel.this.recommendations);
                    liveData.postValue(snapshot);
                }
                RecommendationViewModel viewModel = RecommendationViewModel.this;
                Pagination pagination = response.getPagination();
                boolean hasNextPage;
                if (pagination != null) {
                    // Only an explicit Boolean.TRUE counts as another page, so a missing
                    // pagination or a null flag ends paging.
                    hasNextPage = Intrinsics.areEqual(pagination.getHasNextPage(), Boolean.TRUE);
                } else {
                    hasNextPage = false;
                }

                viewModel.endReached = !hasNextPage;
                RecommendationViewModel owner = RecommendationViewModel.this;
                // The page advances even on an empty response. For example, an empty page 1 with
                // no next page leaves page 2 and endReached true.
                ++owner.page;
                owner.loadingLiveData.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            public SuccessHandler() {
                super(1);
            }
        }

        final class ErrorHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
                Throwable error = (Throwable) o;
                // Errors only clear the loading flag, so a retry requests the same page.
                loadingLiveData.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            public ErrorHandler() {
                super(1);
            }
        }

        api.getRecommendations(null, page, new SuccessHandler(), new ErrorHandler());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("one");
            throw null;
        }
    }
}
