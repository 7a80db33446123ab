package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/** item_reels_test: a reel whose content the pager can't show (variable 4, null); it shows its message. */
public final class ReelsTestBinding extends ItemReelsTestBinding {
    public ReelsTestBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 1, null));
    }

    private ReelsTestBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[0]);
        this.messageText.setTag(null);
        setRootTag(root);
    }
}
