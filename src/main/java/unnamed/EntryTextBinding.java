/*
 * Binds one text row of the entry list: the entry's title and its body text go into two TextViews.
 * The constructor maps three views (the root LinearLayout, the title and the text) and clears
 * their tags. applyBindings picks the strings from the item each time it runs.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.EntriesTextModel;

/** Variable 4 is the item, a TextContent: its entry's title and text. */
public final class EntryTextBinding extends ItemEntryTextBinding {
    public EntryTextBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 3, null));
    }

    private EntryTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final boolean setItem(Object item) {
        this.item = (TextContent) item;
        return true;
    }

    @Override
    protected final void applyBindings() {
        TextContent item = this.item;
        String title = null;
        String text = null;
        if (item != null) {
            EntriesModel entry = item.entry;
            title = entry.getTitle();
            // HTML text wins over plain text.
            EntriesTextModel textModel = entry.getText();
            if (textModel != null) {
                // Plain text is used only when html is null; with no text model, text stays null.
                text = textModel.getHtml() != null ? textModel.getHtml() : textModel.getPlain();
            }
        }
        // Both calls run on every bind, with null passed as is when the item or its text model is
        // missing.
        BindingUtils.setTextOrHide(this.titleView, title);
        BindingUtils.setTextOrHide(this.textView, text);
    }
}
