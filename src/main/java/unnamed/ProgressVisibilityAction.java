/*
 * Whatever Boolean it receives, this callback shows the image view and hides the progress bar.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ProgressVisibilityAction extends Lambda implements Function1 {

    final ImageView imageView;

    final ProgressBar progressBar;

    public ProgressVisibilityAction(ImageView imageView, ProgressBar progressBar) {
        super(1);
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.imageView.setVisibility(0);
        this.progressBar.setVisibility(8);
        return Unit.INSTANCE;
    }

}
