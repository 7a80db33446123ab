/*
 * Tells DiffUtil how to diff lists of ArticleUIModel objects: entries are the same item when their
 * articleId values match, and unchanged when the whole models are equal. Any other item type fails
 * the casts with ClassCastException.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import com.evnetia.androidside.ui.view.dashboard.home.fresh.ArticleUIModel;

public final class ArticleDiffCallback
extends DiffUtil.ItemCallback<Object> {
    // Compares the whole models.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((ArticleUIModel)oldItem, (ArticleUIModel)newItem);
    }

    // Compares only the model ids.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ArticleUIModel oldModel = (ArticleUIModel)oldItem;
        ArticleUIModel newModel = (ArticleUIModel)newItem;
        // Intrinsics.areEqual also treats two null ids as equal.
        return Intrinsics.areEqual(oldModel.articleId, newModel.articleId);
    }
}
