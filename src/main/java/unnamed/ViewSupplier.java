/*
 * Returns the view currently held by the given NativeAdHolder on each get, after passing it to
 * Logger3.ensureNotNull.
 */
package unnamed;

import android.view.View;

public final class ViewSupplier implements Supplier2 {
    public final NativeAdHolder source;

    public ViewSupplier(NativeAdHolder nativeAdHolder) {
        source = nativeAdHolder;
    }

    @Override
    public final Object get() {
        View view = source.view;
        Logger3.ensureNotNull(view);
        return view;
    }
}
