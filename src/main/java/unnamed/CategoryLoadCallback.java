package unnamed;

import com.evnetia.recommendation.api.reco.model.RecommendationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The article category's recommendations from One go to the view model's recommendations. */
public final class CategoryLoadCallback implements Function1<RecommendationResponse, Unit> {
    public final SidebarViewModel viewModel;

    public CategoryLoadCallback(SidebarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(RecommendationResponse response) {
        // One answers on its own thread.
        viewModel.recommendations.postValue(response.getData());
        return Unit.INSTANCE;
    }
}
