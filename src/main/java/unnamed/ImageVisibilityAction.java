/*
 * Callback that shows an ImageView and hides its ProgressBar whenever it is invoked.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ImageVisibilityAction extends ad0 implements fY {
    final ImageView imageView;
    final ProgressBar progressBar;

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        // 0 is View.VISIBLE and 8 is View.GONE. The result is the same for true and false.
        imageView.setVisibility(0);
        progressBar.setVisibility(8);
        return Ra1.a;
    }

    public ImageVisibilityAction(ImageView imageView, ProgressBar progressBar) {
        super(1);
        this.imageView = imageView;
        this.progressBar = progressBar;
    }
}
