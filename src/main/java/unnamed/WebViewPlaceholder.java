/*
 * Records where an OverlayWebView sat in its parent (layout params, parent ViewGroup, child index
 * and context), then detaches it from that parent and marks the overlay as attached.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class WebViewPlaceholder {
    public final Context context;
    public final ViewGroup.LayoutParams layoutParams;
    public final ViewGroup parent;
    public final int index;

    public WebViewPlaceholder(OverlayWebView view) throws OverlayException {
        layoutParams = view.getLayoutParams();
        ViewParent parent = view.getParent();
        context = view.getContext();

        // A missing parent, or one that is not a ViewGroup, throws OverlayException before
        // anything is removed.
        if (parent == null || !(parent instanceof ViewGroup)) {
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        }
        this.parent = (ViewGroup) parent;
        // The index must be read before removeView, because indexOfChild returns -1 once the view
        // is detached.
        index = this.parent.indexOfChild(view.getView());

        // Detach the WebView from its parent.
        this.parent.removeView(view.getView());

        view.setOverlayAttached(true);
    }
}
