/*
 * Binds an ad list entry: it keeps a root FrameLayout and an ad view, and copies the bound ad
 * config's target and orientation onto that view. Setting the config or invalidating sets bits in
 * dirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * the mask and applies it. The ad view is set up on the first pass that sees it untagged; that
 * pass tags it, so later passes leave it as it is.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import com.evnetia.androidside.api.misc.AdConfigTarget;
import com.evnetia.androidside.util.widget.AdEvnetiaView;

import kotlin.jvm.internal.Intrinsics;

public final class AdEvnetiaBinding extends ItemEntryAdviewBinding {

    /**
     * Bit 1 marks an ad config change and bit 2 a full rebind; -1 marks everything dirty until the
     * constructor stores 2.
     */
    public long dirtyFlags;

    public final FrameLayout frameLayout;

    public AdEvnetiaBinding(DataBindingComponent component, View view) {
        // Maps the view tree into two slots: index 0 is the root frame layout and index 1 is the
        // ad view.
        this(component, view, BindingMapper.mapBindings(view, 2, null));
    }

    private AdEvnetiaBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AdEvnetiaView) bindings[1]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameLayout = frameLayout;
        frameLayout.setTag(null);
        // The ad view's tag must start out null, because executeBindings only sets up an untagged
        // view.
        this.publisherAdViewBottom.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 4, the ad config, is accepted; false tells the caller the id is unknown
        // here.
        if (4 != i) {
            return false;
        }
        setAdConfig((AdConfigModel) obj);
        return true;
    }

    @Override
    public final void setAdConfig(AdConfigModel model) {
        this.adConfig = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdConfigModel model = this.adConfig;
        // Mask 3 covers both bits; right after construction the flags are 2, 2 & 3 = 2, so the
        // view is set up even with no model, using a null target and orientation 0.
        long changed = flags & 3;
        AdConfigTarget target;
        int orientation;
        if (changed != 0 && model != null) {
            target = model.target;
            orientation = model.orientation;
        } else {
            target = null;
            orientation = 0;
        }
        if (changed != 0) {
            AdEvnetiaView view = this.publisherAdViewBottom;
            Intrinsics.checkNotNullParameter(view, "view");
            // Setting the tag to TRUE means a later config change never reaches an already set up
            // view.
            if (view.getTag() == null) {
                view.setTag(Boolean.TRUE);
                // A null target keeps the view's current customTarget, while orientation is always
                // written.
                if (target != null) {
                    view.customTarget = target;
                }
                view.orientation = orientation;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

}
