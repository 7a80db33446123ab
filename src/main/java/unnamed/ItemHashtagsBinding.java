/*
 * Holds one TextView and the HashtagListItem it shows. Static inflate and bind factories return
 * the binding generated for item_hashtags.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;

/** Data binding of item_hashtags (HashtagsBinding): a hashtag under an article, as "#name". */
public abstract class ItemHashtagsBinding extends VariableBinding {
    public final TextView hashtagText;
    /**
     * The bound hashtag item; this class declares no setter for it.
     */
    public HashtagListItem item;

    protected ItemHashtagsBinding(Object component, View root, TextView hashtagText) {
        // Passes a fixed 0 to the base rather than taking the count as a parameter.
        super(component, root, 0);
        this.hashtagText = hashtagText;
    }

    public static ItemHashtagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_hashtags, parent, attachToParent);
    }

    /**
     * Reuses a binding already attached to the view or creates one from its layout tag, then casts
     * it to this type.
     */
    public static ItemHashtagsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
