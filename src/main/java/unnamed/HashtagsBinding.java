/*
 * Binds one hashtag row. The constructor maps the layout's one bound view, clears that text view's
 * tag, tags the root and creates a ClickListener with callback id 1 that leads back to onClick.
 * setItem stores the row's HashtagListItem, and applyBindings writes the text and attaches that
 * listener. A tap reads the item only when it happens, so a rebound row opens its current tag.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnetia.androidside.api.common.HashTagItem;

/**
 * Binds one HashtagListItem (variable 4) to item_hashtags: "#" and the tag's name; a tap opens the
 * tag (the item's onClick).
 */
public final class HashtagsBinding extends ItemHashtagsBinding implements ClickListener.ClickHandler {
    public final ClickListener hashtagClick;

    public HashtagsBinding(DataBindingComponent bindingComponent, View view) {
        // Mapping with count 1 yields the single bound view at index 0, which becomes hashtagText.
        this(bindingComponent, view, BindingMapper.mapBindings(view, 1, null));
    }

    private HashtagsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[0]);
        hashtagText.setTag(null);
        setRootTag(view);
        this.hashtagClick = new ClickListener(this, 1);
        // Marking every binding dirty makes the first pass write the text and the listener even
        // before an item is set.
        invalidateAll();
    }

    @Override
    protected final boolean setItem(Object item) {
        this.item = (HashtagListItem) item;
        // The cast throws ClassCastException for an item of any other type.
        return true;
    }

    @Override
    public final void onClick(View view, int callbackId) {
        HashtagListItem item = this.item;
        if (item != null) {
            item.onClick(view);
        }
    }

    @Override
    protected final void applyBindings() {
        HashtagListItem item = this.item;
        String text = null;
        if (item != null) {
            HashTagItem hashtag = item.hashtag;
            // A missing hashtag object gives "#null", since Java concatenation writes null as
            // text. With no item at all, the text stays null and is set that way.
            text = "#" + (hashtag != null ? hashtag.getName() : null);
        }
        TextViewBindingAdapter.setText(hashtagText, text);
        hashtagText.setOnClickListener(hashtagClick);
    }
}
