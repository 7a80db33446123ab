package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnetia.androidside.api.common.IconModel;
import com.evnetia.androidside.api.common.ReactionModel;

/**
 * Binds one ReactionModel (variable 4) to item_emoji: its png icon and its count. Dirty bit 1
 * means the reaction changed, bit 2 is the initial pass.
 */
public final class EmojiItemBinding extends ItemEmojiBinding {
    public long dirtyFlags = -1L;

    public EmojiItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BindingMapper.mapBindings(view, 3, null));
    }

    private EmojiItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        emojiIcon.setTag(null);
        countText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setReaction(ReactionModel reaction) {
        this.reaction = reaction;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setReaction((ReactionModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReactionModel reaction = this.reaction;
        String iconPng = null;
        String countText = null;
        if ((dirty & 3L) != 0L && reaction != null) {
            IconModel icons = reaction.getIcons();
            iconPng = icons != null ? icons.getPng() : null;
            countText = String.valueOf(reaction.getCount());
        }
        if ((dirty & 3L) != 0L) {
            ImageLoader.load(emojiIcon, iconPng);
            TextViewBindingAdapter.setText(this.countText, countText);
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
