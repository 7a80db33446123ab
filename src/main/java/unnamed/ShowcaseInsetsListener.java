package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Keeps the coach-mark bubble below the status bar: the top inset becomes ShowcaseFragment's
 * lastTopMargin, the highest top margin the bubble may take.
 */
public final class ShowcaseInsetsListener implements View.OnApplyWindowInsetsListener {
    private final ShowcaseFragment fragment;

    public ShowcaseInsetsListener(ShowcaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        fragment.setLastTopMargin(insets.getSystemWindowInsetTop());
        return insets;
    }
}
