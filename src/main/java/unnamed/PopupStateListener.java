package unnamed;

import com.vanniktech.emoji.listeners.OnSoftKeyboardCloseListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardOpenListener;

/** The emoji popup's keyboard open and close callbacks; the messages screen does nothing on them. */
public final class PopupStateListener implements OnSoftKeyboardOpenListener, OnSoftKeyboardCloseListener {
    private final int kind;

    public PopupStateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onKeyboardOpen(int keyBoardHeight) {
    }

    @Override
    public void onKeyboardClose() {
    }
}
