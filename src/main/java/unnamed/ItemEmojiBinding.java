/*
 * Pairs an emoji icon and a count label with the ReactionModel they display. setReaction is left
 * abstract, so the generated subclass decides how a reaction reaches the two views; inflate and
 * bind create that subclass for item_emoji.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.common.ReactionModel;

/** Data binding of item_emoji (EmojiItemBinding): an emoji reaction's icon and count. */
public abstract class ItemEmojiBinding extends VariableBinding {
    public final AppCompatImageView emojiIcon;
    public final TextView countText;
    /**
     * Holds the reaction last bound; setReaction is the declared way to change it.
     */
    public ReactionModel reaction;

    protected ItemEmojiBinding(Object component, View root, AppCompatImageView emojiIcon, TextView countText) {
        super(component, root, 0);
        this.emojiIcon = emojiIcon;
        this.countText = countText;
    }

    /**
     * Abstract here; the concrete binding generated for item_emoji supplies the body.
     */
    public abstract void setReaction(ReactionModel reaction);

    public static ItemEmojiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_emoji, parent, attachToParent);
    }

    /**
     * Reuses a binding already attached to the view or creates one from the view's layout tag,
     * then casts it to this type.
     */
    public static ItemEmojiBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
