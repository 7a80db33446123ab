/*
 * Callback that shows the image view and hides the progress bar, whatever Boolean value it
 * receives.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ImageVisibilityListener extends Lambda implements Function1 {
    final ImageView imageView;
    final ProgressBar progressBar;

    public ImageVisibilityListener(ImageView imageView, ProgressBar progressBar) {
        super(1);
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        imageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
