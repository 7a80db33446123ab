/*
 * A one-shot listener: on its first attach it removes itself and clears the view's focus state
 * through FocusUtils, and a detach does nothing.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class AttachRemovingListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, ViewAnimatorEntry> weakHashMap = FocusUtils.viewStates;
        FocusUtils.focusHandler.clear(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
