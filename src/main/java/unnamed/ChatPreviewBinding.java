/*
 * Binds one conversation row: the text of the chat's preview message goes into a text view, and
 * clicks on the card call the item's click callback with its chat. setVariable stores the item and
 * sets dirty bit 1, while the constructor and invalidateAll set bit 2. executeBindings takes and
 * clears the bits under the lock, then applies only what they cover.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.cardview.widget.CardView;

import com.evnetia.androidside.api.zekiye.ChatPreview;

public final class ChatPreviewBinding extends ItemZekiyeConversaionsBinding implements ClickListener.ClickHandler {
    /**
     * Bit 1 means a new item and bit 2 a full bind; the constructor replaces the initial -1 with
     * 2.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final CardView previewCard;
    public final AppCompatTextView previewText;
    public final ClickListener clickCallback;

    public ChatPreviewBinding(DataBindingComponent bindingComponent, View view) {
        // Three views are mapped from tags into slots 0 to 2, and none are looked up by id.
        this(bindingComponent, view, BindingMapper.mapBindings(view, 3, null));
    }

    private ChatPreviewBinding(DataBindingComponent bindingComponent, View view, Object[] objectsMapBindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (FrameLayout) objectsMapBindings[0];
        this.rootLayout.setTag(null);
        this.previewCard = (CardView) objectsMapBindings[1];
        this.previewCard.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objectsMapBindings[2];
        this.previewText = appCompatTextView;
        appCompatTextView.setTag(null);
        this.setRootTag(view);
        // Id 1 comes back to onClick, which ignores it because the card is the only clickable
        // view.
        this.clickCallback = new ClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        this.item = (ConversationItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
        return true;
    }

    @Override
    public final void onClick(View view, int callbackId) {
        ConversationItem conversationItem = (ConversationItem) this.item;
        if (conversationItem != null) {
            // A click before any item is set does nothing.
            conversationItem.onClick.invoke(conversationItem.chat);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConversationItem conversationItem = (ConversationItem) this.item;
        // Mask 3 is set by either bit, so invalidateAll also refreshes the text; for example,
        // dirty 2 gives 3 & 2 = 2.
        long previewDirty = 3 & dirty;
        String text = null;
        if (previewDirty != 0 && conversationItem != null) {
            ChatPreview previewMessage = conversationItem.chat.getPreviewMessage();
            // A null item, or a chat without a preview message, leaves text null, which clears the
            // view.
            if (previewMessage != null) {
                text = previewMessage.getText();
            }
        }
        // The listener never changes, so it is attached only on a full bind.
        if ((2 & dirty) != 0) {
            this.previewCard.setOnClickListener(this.clickCallback);
        }
        if (previewDirty != 0) {
            TextViewBindingAdapter.setText(this.previewText, text);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
