package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/** item_reels_adview: the ad slot; it shows its label and binds nothing from the ad's ReelItem. */
public final class ReelsAdBinding extends ItemReelsAdviewBinding {
    public ReelsAdBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 1, null));
    }

    private ReelsAdBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[0]);
        this.adText.setTag(null);
        setRootTag(root);
    }
}
