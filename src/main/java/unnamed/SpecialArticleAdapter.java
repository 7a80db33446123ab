/*
 * List adapter that shows Recommendation items with item_special_article for every row. Rows are
 * compared with RecommendationDiffCallback, and the item of a tapped row is handed to the optional
 * onItemClick function.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.evnetia.androidside.R;
import com.evnetia.recommendation.api.reco.model.Recommendation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialArticleAdapter extends BindingListAdapter<Recommendation> {

    /**
     * Two items are the same item when their _id values are equal, compared null-safely. Their
     * contents are the same when the whole objects are equal, which depends on Recommendation's
     * equals.
     */
    public static final class RecommendationDiffCallback extends DiffUtil.ItemCallback<Recommendation> {
        @Override
        public final boolean areItemsTheSame(Recommendation recommendation, Recommendation recommendation2) {
            return Intrinsics.areEqual(recommendation.get_id(), recommendation2.get_id());
        }

        @Override
        public final boolean areContentsTheSame(Recommendation recommendation, Recommendation recommendation2) {
            return Intrinsics.areEqual(recommendation, recommendation2);
        }
    }

    /**
     * When null, taps are ignored. It is read at tap time, so assigning it after binding still
     * takes effect.
     */
    public Function1<? super Recommendation, Unit> onItemClick;

    @Override
    public final int getLayoutRes(int i) {
        // Returns the same layout whatever i is.
        return R.layout.item_special_article;
    }

    /** The row is the data binding of item_special_article with the recommendation; a tap goes to onItemClick. */
    @Override
    public final void onBindViewHolder(BindingViewHolder<Recommendation> holder, int position) {
        super.onBindViewHolder(holder, position);
        Recommendation item = getItem(position);
        // The item is captured at bind time, so a tap reports the recommendation that was bound
        // then, even if the list has changed since without a rebind.
        holder.itemView.setOnClickListener(view -> {
            Function1<? super Recommendation, Unit> listener = onItemClick;
            if (listener != null) {
                listener.invoke(item);
            }
        });
    }

    public SpecialArticleAdapter(DiffUtil.ItemCallback<Recommendation> eVar, int i) {
        super(eVar, i);
    }
}
