/*
 * Function of a Boolean that always hides the progress bar when it exists, and shows the image for
 * true or hides it for false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public final class VisibilityToggleAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
   final ImageView imageView;

   final ProgressBar progressBar;

   public VisibilityToggleAction(ImageView imageView, ProgressBar progressBar) {
      super(1);
      this.progressBar = progressBar;
      this.imageView = imageView;
   }

   @Override
   public final Unit invoke(Boolean value) {
      // A null Boolean throws NullPointerException on unboxing; the image view, unlike the
      // progress bar, is not null-checked.
      boolean visible = (Boolean)value;
      View progressView = this.progressBar;
      // 8 and 0 are View.GONE and View.VISIBLE; the image stays GONE unless the value is true.
      int visibility = 8;
      if (progressView != null) {
         progressView.setVisibility(8);
      }

      ImageView image = this.imageView;
      if (visible) {
         visibility = 0;
      }

      image.setVisibility(visibility);
      return Unit.INSTANCE;
   }
}
