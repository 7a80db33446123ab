/*
 * As a view tree scroll-changed listener, it forwards each scroll change to the held
 * AndroidComposeView by calling its N method.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AndroidComposeView composeView;

    public ScrollChangeListener(AndroidComposeView androidComposeView) {
        this.composeView = androidComposeView;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        Class<?> cls = AndroidComposeView.m1;
        this.composeView.N();
    }
}
