/*
 * Holds a single image view for an image reel, with inflate and bind factories for
 * item_reels_image; it declares no bound variable.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import com.evnetia.androidside.R;

/** item_reels_image: an image reel (the entry's image). */
public abstract class ItemReelsImageBinding extends BindingMapper {
    /**
     * Final, so callers load images into this one view but cannot replace it.
     */
    public final AppCompatImageView imageView;

    protected ItemReelsImageBinding(Object component, View root, int localFieldCount, AppCompatImageView imageView) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
    }

    public static ItemReelsImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reels_image, parent, attachToParent);
    }

    /**
     * Returns the binding already attached to the view if present; otherwise it creates one, and
     * the cast to this type fails for any other layout.
     */
    public static ItemReelsImageBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
