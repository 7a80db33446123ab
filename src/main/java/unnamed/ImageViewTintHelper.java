/*
 * Static pass-throughs to the getters and setters for ImageView's image tint list and tint mode.
 * Each method makes exactly one call on the given view, so a null view throws
 * NullPointerException.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public final class ImageViewTintHelper {
    public static ColorStateList getTintList(ImageView view) {
        return view.getImageTintList();
    }

    public static PorterDuff.Mode getTintMode(ImageView view) {
        return view.getImageTintMode();
    }

    public static void setTintList(ImageView view, ColorStateList list) {
        view.setImageTintList(list);
    }

    public static void setTintMode(ImageView view, PorterDuff.Mode mode) {
        view.setImageTintMode(mode);
    }
}
