package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnetia.androidside.api.common.HashTagItem;

/**
 * Binds one HashtagListItem (variable 4) to item_hashtags: "#" and the tag's name; a tap opens the
 * tag (the item's onClick). Dirty bit 1 means the item changed, bit 2 is the initial pass, which
 * also attaches the click listener.
 */
public final class HashtagsBinding extends ItemHashtagsBinding implements ClickListener.ClickHandler {
    public long dirtyFlags = -1L;
    public final ClickListener hashtagClick;

    public HashtagsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BindingMapper.mapBindings(view, 1, null));
    }

    private HashtagsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[0]);
        hashtagText.setTag(null);
        setRootTag(view);
        this.hashtagClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            this.item = (HashtagListItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int callbackId) {
        HashtagListItem item = this.item;
        if (item != null) {
            item.onClick(view);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HashtagListItem item = this.item;
        String text = null;
        if ((dirty & 3L) != 0L && item != null) {
            HashTagItem hashtag = item.hashtag;
            text = "#" + (hashtag != null ? hashtag.getName() : null);
        }
        if ((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(hashtagText, text);
        }
        if ((dirty & 2L) != 0L) {
            hashtagText.setOnClickListener(hashtagClick);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
