/*
 * Inflates or wraps the reels dialog layout and finds its three views once by id. inflate passes
 * the inflated view to bind, which runs the constructor, and vpPager and viewPager then point at
 * the same pager object.
 */
package com.evnetia.androidside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnetia.androidside.R;
import com.evnetia.androidside.util.widget.HeightWrappingViewPager;

/** The views of dg_reels_dialog (the reels onboarding dialog): its pager, skip and next buttons. */
public final class DgReelsDialogBinding {
    private final View root;
    public final HeightWrappingViewPager vpPager;
    /** The same pager as vpPager, under the name ActionClickListener3 reads it by. */
    public final HeightWrappingViewPager viewPager;
    public final TextView vSkip;
    public final TextView vNext;

    private DgReelsDialogBinding(View root) {
        this.root = root;
        this.vpPager = root.findViewById(R.id.vp_pager);
        // No second findViewById: the field copies the reference, so if vp_pager is missing from
        // the layout both fields are null together.
        this.viewPager = this.vpPager;
        this.vSkip = root.findViewById(R.id.v_skip);
        this.vNext = root.findViewById(R.id.v_next);
    }

    public static DgReelsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DgReelsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent, so the lookups start from parent's
        // tree.
        return bind(inflater.inflate(R.layout.dg_reels_dialog, parent, attachToParent));
    }

    public static DgReelsDialogBinding bind(View view) {
        return new DgReelsDialogBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
