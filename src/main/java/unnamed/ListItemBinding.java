/*
 * An abstract data-binding class for one list item layout. It holds final references to the item's
 * views: a button, a frame container, several text fields, two images, a ReadMoreTextView
 * description, an action container and a divider. It also holds a mutable parent holder and the
 * bound ArticleViewModel, and concrete subclasses implement bindItem for a given BindingMapper.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.webtoonscorp.android.readmore.ReadMoreTextView;

public abstract class ListItemBinding extends BindingMapper {
    public BindingMapper mParentHolder;
    public final MaterialButton button;
    public final FrameLayout container;
    public final AppCompatTextView title;
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView dateText;
    public final AppCompatTextView countText;
    public final AppCompatTextView authorText;
    public final ReadMoreTextView description;
    public final AppCompatTextView label;
    public final LinearLayoutCompat actionContainer;
    public final View divider;
    public final AppCompatImageView icon;
    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public ArticleViewModel binding;

    public ListItemBinding(Object _bindingComponent, View _root, MaterialButton button, FrameLayout container, AppCompatTextView title, AppCompatImageView thumbnail, AppCompatTextView dateText, AppCompatTextView countText, AppCompatTextView authorText, ReadMoreTextView description, AppCompatTextView label, LinearLayoutCompat actionContainer, View divider, AppCompatImageView icon) {
        // The binding component and root view go to the BindingMapper superclass, and every view
        // field is final, so it is fixed here for the binding's lifetime.
        super(_bindingComponent, _root, 4);
        this.button = button;
        this.container = container;
        this.title = title;
        this.thumbnail = thumbnail;
        this.dateText = dateText;
        this.countText = countText;
        this.authorText = authorText;
        this.description = description;
        this.label = label;
        this.actionContainer = actionContainer;
        this.divider = divider;
        this.icon = icon;
    }

    /**
     * Subclasses define how this item binds against the given holder.
     */
    public abstract void bindItem(BindingMapper holder);
}
