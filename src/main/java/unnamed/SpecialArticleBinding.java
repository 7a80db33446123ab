package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.evnetia.recommendation.api.events.model.ImageModel;
import com.evnetia.recommendation.api.events.model.ImageResolutionItemModel;
import com.evnetia.recommendation.api.events.model.ImageResolutionModel;
import com.evnetia.recommendation.api.reco.model.Recommendation;

/**
 * Data binding of item_special_article: the recommendation's title and standard image. Bit 0 of
 * mDirtyFlags is the item, bit 1 the first bind.
 */
public final class SpecialArticleBinding extends ItemSpecialArticleBinding {
    private long mDirtyFlags = -1L;

    public SpecialArticleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingMapper.mapBindings(root, 3, null));
    }

    private SpecialArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.ivImage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (4 != variableId) {
            return false;
        }
        this.item = (Recommendation) value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Recommendation item = this.item;
        String title = null;
        String imageUrl = null;
        if ((dirtyFlags & 3L) != 0L && item != null) {
            title = item.getTitle();
            ImageModel image = item.getImage();
            ImageResolutionModel resolutions = image != null ? image.getResolutions() : null;
            ImageResolutionItemModel standard = resolutions != null ? resolutions.getStandard() : null;
            imageUrl = standard != null ? standard.getUrl() : null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            BindingUtils.loadImageOrHide(this.ivImage, imageUrl);
            TextViewHelper.setTextIfChanged(this.tvTitle, title);
        }
    }
}
