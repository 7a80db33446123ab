/* Stand-in for Taboola's TBLClassicUnit (com.taboola.android): the view an article's Taboola entry row holds; it shows no recommendations. */
package com.taboola.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TBLClassicUnit extends FrameLayout {

    public TBLClassicUnit(Context context) {
        super(context);
    }

    public TBLClassicUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
