/*
 * Keeps the image and title views of one recommendation row and fixes its item type to
 * Recommendation, so the inherited setItem casts each value it is given to that class. inflate and
 * bind obtain the instance through DataBindingUtil for item_special_article.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;
import com.evnetia.recommendation.api.reco.model.Recommendation;

/** Binding of item_special_article: a recommendation row, its variable (4) the Recommendation. */
public abstract class ItemSpecialArticleBinding extends ItemVariableBinding<Recommendation> {
    public final AppCompatImageView ivImage;
    public final TextView tvTitle;

    protected ItemSpecialArticleBinding(Object bindingComponent, View root, AppCompatImageView ivImage, TextView tvTitle) {
        // Zero local fields; passing Recommendation.class makes setItem throw ClassCastException
        // for any non-null value of another type, while null passes through.
        super(bindingComponent, root, 0, Recommendation.class);
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    public static ItemSpecialArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_special_article, parent, attachToParent);
    }

    public static ItemSpecialArticleBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
