package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.evnetia.androidside.R;
import com.evnetia.recommendation.api.events.model.ImageModel;
import com.evnetia.recommendation.api.reco.model.Recommendation;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialArticleAdapter extends BaseListAdapter<Recommendation> {

    public static final class RecommendationDiffCallback extends DiffUtil.ItemCallback<Recommendation> {
        @Override
        public final boolean areItemsTheSame(Recommendation recommendation, Recommendation recommendation2) {
            return Intrinsics.areEqual(recommendation.get_id(), recommendation2.get_id());
        }

        @Override
        public final boolean areContentsTheSame(Recommendation recommendation, Recommendation recommendation2) {
            return Intrinsics.areEqual(recommendation.get_id(), recommendation2.get_id());
        }
    }

    @Override
    public final int getLayoutId(int i) {
        // Every position uses the same layout.
        return R.layout.item_special_article;
    }

    /** The row shows the recommendation's title and image. */
    @Override
    public final void bind(View view, Recommendation item, int position) {
        ((TextView) view.findViewById(R.id.tvTitle)).setText(item.getTitle());
        ImageView image = view.findViewById(R.id.ivImage);
        ImageModel imageModel = item.getImage();
        String url = imageModel != null && imageModel.getResolutions() != null && imageModel.getResolutions().getStandard() != null
                ? imageModel.getResolutions().getStandard().getUrl() : null;
        Glide.with(image).load(url).into(image);
    }

    public SpecialArticleAdapter(DiffUtil.ItemCallback<Recommendation> eVar, int i) {
        super(eVar, i);
    }
}
