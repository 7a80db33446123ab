/*
 * Data-binding class for one emoji cell. setReaction stores the ReactionModel and flags variable 4
 * as changed, and applyBindings later copies the icon URL and the count into the two views.
 * setVariable is the generic entry point that routes id 4 to setReaction.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnetia.androidside.api.common.IconModel;
import com.evnetia.androidside.api.common.ReactionModel;

/** Binds one ReactionModel (variable 4) to item_emoji: its png icon and its count. */
public final class EmojiItemBinding extends ItemEmojiBinding {
    public EmojiItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BindingMapper.mapBindings(view, 3, null));
    }

    private EmojiItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        // Clears the tags the layout left on the bound views so they no longer mark binding
        // targets; setRootTag then ties the root view to this binding.
        emojiIcon.setTag(null);
        countText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks every binding dirty so the first pass fills both views.
        invalidateAll();
    }

    @Override
    public final void setReaction(ReactionModel reaction) {
        this.reaction = reaction;
        variableSet(4);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setReaction((ReactionModel) variable);
            return true;
        }
        // False tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    protected final void applyBindings() {
        ReactionModel reaction = this.reaction;
        String iconPng = null;
        String countText = null;
        // With no reaction both values stay null, so a reused cell is cleared instead of keeping
        // the previous reaction's icon and count; a count of 12 becomes the text "12".
        if (reaction != null) {
            IconModel icons = reaction.getIcons();
            iconPng = icons != null ? icons.getPng() : null;
            countText = String.valueOf(reaction.getCount());
        }
        ImageLoader.load(emojiIcon, iconPng);
        TextViewBindingAdapter.setText(this.countText, countText);
    }
}
