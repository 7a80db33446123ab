package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.ImageKt;

/**
 * item_reels_evnetia_embed: an embedded article of the site (variable 4, the oio-embed entry):
 * its image and title.
 */
public final class ReelsEvnetiaEmbedBinding extends ItemReelsEvnetiaEmbedBinding {
    /** Dirty bits: 1 item, 2 first bind. */
    private long mDirtyFlags = -1L;
    private EntriesModel mItem;

    public ReelsEvnetiaEmbedBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 3, null));
    }

    private ReelsEvnetiaEmbedBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        mItem = (EntriesModel) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EntriesModel entry = mItem;
        if ((dirtyFlags & 3L) == 0L || entry == null) {
            return;
        }
        ArticleModel embedded = entry.getEmbedArticle();
        if (embedded != null) {
            ImageLoader.load(imageView, embedded.getImage() != null ? ImageKt.getStandardImage(embedded.getImage()) : null, null, false, null, null);
            titleView.setText(embedded.getTitle());
        } else {
            ImageLoader.load(imageView, entry.getImage() != null ? ImageKt.getStandardImage(entry.getImage()) : null, null, false, null, null);
        }
    }
}
