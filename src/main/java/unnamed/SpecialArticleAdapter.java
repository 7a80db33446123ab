package unnamed;

import com.evnetia.androidside.R;
import com.evnetia.recommendation.api.reco.model.Recommendation;

public final class SpecialArticleAdapter extends BaseListAdapter<Recommendation> {

    public static final class RecommendationDiffCallback extends androidx.recyclerview.widget.o.e {
        @Override
        public final boolean a(Object obj, Object obj2) {
            Recommendation recommendation = (Recommendation) obj;
            Recommendation recommendation2 = (Recommendation) obj2;
            return Checks.areEqual(recommendation.get_id(), recommendation2.get_id());
        }

        @Override
        public final boolean b(Object obj, Object obj2) {
            Recommendation recommendation = (Recommendation) obj;
            Recommendation recommendation2 = (Recommendation) obj2;
            return Checks.areEqual(recommendation.get_id(), recommendation2.get_id());
        }
    }

    @Override
    public final int getLayoutId(int i) {
        // Every position uses the same layout.
        return R.layout.item_special_article;
    }

    public SpecialArticleAdapter(androidx.recyclerview.widget.o.e eVar, int i) {
        super(eVar, i);
    }
}
