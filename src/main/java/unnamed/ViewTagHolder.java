/*
 * Holds a view, a position and a tag in final fields that only the deprecated constructor sets.
 */
package unnamed;

import android.view.View;

public final class ViewTagHolder {
    public final View view;
    public final int position;
    public final String tag;

    @Deprecated
    public ViewTagHolder(View view, int position, String tag) {
        this.view = view;
        this.position = position;
        this.tag = tag;
    }
}
