/*
 * Data binding for one reel image. setVariable with id 4 stores the ItemState and sets dirty bit
 * 1, and invalidateAll sets bit 2. executeBindings reads and clears the flags under the lock,
 * then, when either bit is set, loads the item's image URL into the image view or hides it.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageItemBinding extends ItemReelsImageBinding {
    public ItemState item;
    public long mDirtyFlags;

    public ImageItemBinding(Object obj, View view, AppCompatImageView imageView) {
        super(obj, view, 0, imageView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (4 != variableId) {
            return false;
        }
        item = (ItemState) variable;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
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
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String url = null;
        ItemState itemState = this.item;
        // Bit 1 (item set) or bit 2 (invalidateAll) triggers a reload; with no item the URL passed
        // on is null.
        if ((l & 3) != 0 && itemState != null) {
            url = itemState.getImageUrl();
        }
        if ((l & 3) != 0) {
            BindingUtils.loadImageOrHide(this.imageView, url);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
