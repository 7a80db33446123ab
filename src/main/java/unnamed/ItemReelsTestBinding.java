/*
 * Holds a single message TextView for reels the pager cannot show, with inflate and bind factories
 * for item_reels_test.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.evnetia.androidside.R;

/** item_reels_test: a reel whose content the pager can't show. */
public abstract class ItemReelsTestBinding extends BindingMapper {
    public final TextView messageText;

    /**
     * localFieldCount comes from the generated subclass and is forwarded unchanged.
     */
    protected ItemReelsTestBinding(Object component, View root, int localFieldCount, TextView messageText) {
        super(component, root, localFieldCount);
        this.messageText = messageText;
    }

    public static ItemReelsTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reels_test, parent, attachToParent);
    }

    /**
     * Casts the binding found for the view to this type, so only roots of item_reels_test succeed.
     */
    public static ItemReelsTestBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
