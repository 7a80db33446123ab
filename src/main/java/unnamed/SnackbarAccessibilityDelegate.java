/*
 * Accessibility delegate for a snackbar that announces it as dismissable and dismisses it when
 * that action is performed, passing every other action to the base delegate.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateBase {
    public final BaseTransientBottomBar snackbar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar snackbar) {
        super();
        this.snackbar = snackbar;
    }

    @Override
    public final void onInitializeNodeInfo(View v, NodeInfoWrapper accessibilityNodeInfoCompat) {
        // The original delegate fills in the node first, so the added action and the dismissable
        // flag extend its output instead of being overwritten.
        View.AccessibilityDelegate delegate = this.originalDelegate;
        AccessibilityNodeInfo info = accessibilityNodeInfoCompat.info;
        delegate.onInitializeAccessibilityNodeInfo(v, info);
        // Must use the same action id that performAction checks below, or the advertised action
        // would not dismiss the snackbar.
        accessibilityNodeInfoCompat.addAction(1048576);
        info.setDismissable(true);
    }

    @Override
    public final boolean performAction(View view, int i, Bundle bundle) {
        // Consumes the action and reports it as handled; any other action id goes to the base
        // implementation.
        if (i == 1048576) {

            this.snackbar.a();
            return true;
        }
        return super.performAction(view, i, bundle);
    }
}
