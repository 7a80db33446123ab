/*
 * Shows one embedded article as an image and a title. The generic base ItemVariableBinding is
 * typed to EntriesModel and receives its class token, and inflate and bind return the binding
 * generated for item_reels_evnetia_embed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.common.EntriesModel;

/** item_reels_evnetia_embed: an embedded article of the site (its image and title). */
public abstract class ItemReelsEvnetiaEmbedBinding extends ItemVariableBinding<EntriesModel> {
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;

    protected ItemReelsEvnetiaEmbedBinding(Object component, View root, int localFieldCount, AppCompatImageView imageView, AppCompatTextView titleView) {
        // EntriesModel.class goes to the generic base with the field count, giving it at runtime
        // the variable type that erasure strips from ItemVariableBinding<EntriesModel>.
        super(component, root, localFieldCount, EntriesModel.class);
        this.imageView = imageView;
        this.titleView = titleView;
    }

    /**
     * With attachToParent true, the root is added to parent at once; with false, parent only
     * supplies layout params and the caller attaches the root.
     */
    public static ItemReelsEvnetiaEmbedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reels_evnetia_embed, parent, attachToParent);
    }

    public static ItemReelsEvnetiaEmbedBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
