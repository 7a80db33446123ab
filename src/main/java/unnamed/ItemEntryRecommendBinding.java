/*
 * Holds a recommended article's title and description TextViews together with the ArticleOnlyItem
 * they show. It exposes inflate and bind factories that return the binding generated for
 * item_entry_recommend.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleOnlyItem;

/** Data binding of item_entry_recommend (EntryRecommendBinding): a recommended article's title and text. */
public abstract class ItemEntryRecommendBinding extends VariableBinding {
    public final TextView titleText;
    public final TextView descriptionText;
    /**
     * The bound article; a public field with no setter declared here, so only the subclass ties
     * changes of it to the two text views.
     */
    public ArticleOnlyItem item;

    protected ItemEntryRecommendBinding(Object component, View root, TextView titleText, TextView descriptionText) {
        // Passes a fixed 0 to the base instead of taking a count from the caller as some sibling
        // bindings do.
        super(component, root, 0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public static ItemEntryRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_entry_recommend, parent, attachToParent);
    }

    /**
     * Returns the binding already tied to this view if there is one; otherwise it builds one from
     * the view's layout tag.
     */
    public static ItemEntryRecommendBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
