/*
 * Spinner adapter that exposes its drop-down theme and can be told when the theme changes.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface ThemedSpinnerAdapter extends SpinnerAdapter {

  void notifyThemeChanged();

  Resources.Theme getDropDownViewTheme();
}
