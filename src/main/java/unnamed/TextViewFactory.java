/*
 * Creates tagged TextViews in code: size is set to wrap content, a bottom margin is converted from
 * dp to pixels, then text appearance, color and text are applied.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

public final class TextViewFactory {
    public static TextView createTextView(Context context, String text, int textAppearance, int textColor, float bottomMarginDp, String tag) {
        TextView view = new TextView(context);
        view.setTag(tag);
        // -2 is WRAP_CONTENT for both height and width.
        TextViewFactory.setSize(view, -2, -2);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new TableRow.LayoutParams();
        }
        // Copying into MarginLayoutParams keeps the width and height from setSize but replaces the
        // LinearLayout params with a plain margin type.
        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(params);
        // Unit 1 is dip; for example 8 dp at density 2 gives 16 px, and the int cast drops any
        // fraction.
        marginParams.bottomMargin = (int)TypedValue.applyDimension(1, bottomMarginDp, view.getResources().getDisplayMetrics());
        view.setLayoutParams(marginParams);
        view.setTextAppearance(context, textAppearance);
        view.setTextColor(textColor);
        view.setText(text);
        return view;
    }

    /**
     * Takes height first, then width.
     */
    public static void setSize(View view, int height, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new TableRow.LayoutParams();
        }
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(params);
        params2.height = height;
        params2.width = width;
        view.setLayoutParams(params2);
    }
}
