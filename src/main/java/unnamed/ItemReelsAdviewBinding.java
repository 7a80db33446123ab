/*
 * Holds only the TextView of the reels ad slot, with inflate and bind factories for
 * item_reels_adview; it declares no bound variable.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.evnetia.androidside.R;

/** item_reels_adview: the ad slot among the reels. */
public abstract class ItemReelsAdviewBinding extends BindingMapper {
    /**
     * Final and set once in the constructor; it is the only view this binding exposes.
     */
    public final TextView adText;

    protected ItemReelsAdviewBinding(Object component, View root, int localFieldCount, TextView adText) {
        super(component, root, localFieldCount);
        this.adText = adText;
    }

    public static ItemReelsAdviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reels_adview, parent, attachToParent);
    }

    /**
     * A root from another layout yields another binding class, and the cast to this type then
     * throws a ClassCastException.
     */
    public static ItemReelsAdviewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
